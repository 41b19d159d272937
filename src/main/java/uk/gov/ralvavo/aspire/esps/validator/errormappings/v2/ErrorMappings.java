/*
 * Loads an XML error-mapping configuration through XmlBeans once, in the constructor, and indexes
 * every configured mapping under its location so that later lookups can find a replacement error.
 * Each Mapping may carry a single Error, a list of Errors, or both. Each of these becomes an
 * ErrorMappingEntry holding the new values plus a copy of the lookup data it was registered under.
 * put groups entries into one set per location, and get searches the set for the requested
 * location together with the set stored under the null key, then returns the matching entry with
 * the highest compareLookupData score.
 */
package uk.gov.ralvavo.aspire.esps.validator.errormappings.v2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import uk.gov.ralvavo.aspire.esps.validator.errormappings.ErrorMappingsException;
import uk.gov.ralvavo.internal.errormapping.x1.BaseErrorType;
import uk.gov.ralvavo.internal.errormapping.x1.ErrorMappingDocument;
import uk.gov.ralvavo.internal.errormapping.x1.Mapping;

/**
 * <p/>
 * Purpose:  Provides for de-serialising of the mapping configuration xml file.
 * Access is provided via the get( error lookup data ) method.
 * i.e. the get() method is used to retrieve the mapping entry for the supplied lookup data
 */
public class ErrorMappings {

    //~ Instance Variables -------------------------------------------------------------------------
    /** MAP of entries - Key = location, Entry = set of internal error mapping entries */
    protected Map<String, Set<ErrorMappingEntry>> errorMappingEntries;

    //~ Constructors -------------------------------------------------------------------------------

    public ErrorMappings( final File mappingConfigFile ) throws ErrorMappingsException {

        // Filled only by the constructor through put; the initial capacity of 100 is just a sizing
        // hint.
        errorMappingEntries = new HashMap<String, Set<ErrorMappingEntry>>( 100 );

        ErrorMappingDocument mappingDoc = null;
        // Checked before parsing so a null file gives a clear ErrorMappingsException; the two
        // parse failures below are also wrapped, with the file's absolute path in the message.
        if ( mappingConfigFile == null ) {
            throw new ErrorMappingsException( "Error Mapping configuration file is null" );
        }

        try {

            mappingDoc = ErrorMappingDocument.Factory.parse( mappingConfigFile );

        }
        catch ( IOException ioe ) {
            throw new ErrorMappingsException( "Failed to parse Error Mapping configuration file: " + mappingConfigFile.getAbsolutePath(), ioe );
        }
        catch ( XmlException xmle ) {
            throw new ErrorMappingsException( "Failed to parse Error Mapping configuration file: " + mappingConfigFile.getAbsolutePath(), xmle );
        }

        // A parsed document whose tree lacks an expected part, such as no ErrorMapping root,
        // surfaces here as a NullPointerException and is rethrown as ErrorMappingsException.
        try {

            // One lookup object is reused and overwritten for every mapping, so each entry
            // receives lookupData.clone() rather than the shared instance that the next pass would
            // change.
            ErrorMappingLookupData lookupData = new ErrorMappingLookupData( null, null, null );
            for ( Mapping currMapping : mappingDoc.getErrorMapping().getMappingArray() ) {

                // A missing Number leaves the lookup number null instead of failing on intValue.
                lookupData.number = ( ( currMapping.getNumber() != null ) ? currMapping.getNumber().intValue() : null );
                lookupData.text = currMapping.getText();
                lookupData.location = currMapping.getLocation();

                String applicationFragment = null;
                if ( currMapping.getError() != null ) {

                    BaseErrorType error = currMapping.getError();
                    if ( error.getNewApplication() != null ) {

                        // setSaveInner saves only the content inside NewApplication, without its
                        // own start and end tags, so the entry holds that inner XML as text.
                        XmlOptions ops = new XmlOptions();
                        ops.setSaveInner();
                        applicationFragment = error.getNewApplication().xmlText( ops );
                    }

                    ErrorMappingEntry entry = new ErrorMappingEntry( error.getNewRaisedBy(),
                                                                     ( ( error.getNewNumber() != null ) ? error.getNewNumber().intValue() : null ),
                                                                     error.getNewType(), error.getNewText(), error.getNewLocation(),
                                                                     applicationFragment,
                                                                     lookupData.clone() );
                    // Keyed by the mapping's location, which may be null.
                    put( lookupData.location, entry );
                }

                Mapping.Errors errors = currMapping.getErrors();
                if ( errors != null ) {
                    
                    Mapping.Errors.Error[] errorArray = errors.getErrorArray();
                    for ( Mapping.Errors.Error currError : errorArray ) {

                        // Only an Error with its own Number overrides the lookup number; otherwise
                        // the value already held in lookupData is kept.
                        if ( currError.getNumber() != null ) {

                            lookupData.number = ( ( currError.getNumber() != null ) ? currError.getNumber().intValue() : null );
                        }


                        if ( currError.getNewApplication() != null ) {

                            XmlOptions ops = new XmlOptions();
                            ops.setSaveInner();
                            applicationFragment = currError.getNewApplication().xmlText( ops );
                        }

                        ErrorMappingEntry entry = new ErrorMappingEntry( currError.getNewRaisedBy(),
                                                                         ( ( currError.getNewNumber() != null ) ? currError.getNewNumber().intValue() : null ),
                                                                         currError.getNewType(), currError.getNewText(), currError.getNewLocation(),
                                                                         applicationFragment,
                                                                         lookupData.clone() );
                        // Every Error in the list is stored under the same location as its parent
                        // Mapping.
                        put( lookupData.location, entry );

                    }
                }
            }
        }
        catch ( NullPointerException npe ) {
            throw new ErrorMappingsException( "Unexpected structure of Error Mapping configuration file: " + mappingConfigFile.getAbsolutePath(), npe );
        }

    }


    //~ Methods ------------------------------------------------------------------------------------

    /**
     * Binds a internal ErrorMappingEntry with a location
     *
     * @param key   - The mapping Location - this value is used as a map lookup key
     * @param value - The internal ErrorMappingEntry representation
     */
    void put( String key, ErrorMappingEntry value ) {

        // A HashMap accepts null, so entries without a location share the null key; the HashSet
        // collapses entries that ErrorMappingEntry's equals and hashCode treat as the same.
        Set<ErrorMappingEntry> subset = errorMappingEntries.get( key );
        if ( subset == null ) {

            subset = new HashSet<ErrorMappingEntry>();
            subset.add( value );
            errorMappingEntries.put( key, subset );

        }
        else {
            subset.add( value );
        }
    }

    /**
     * Returns the best {@link ErrorMappingEntry} match for the supplied Error Search Data
     *
     * @param lookupData See {@link ErrorMappingLookupData}
     *
     * @return The internal entry representing the best match - if no match then null
     */
    public ErrorMappingEntry get( final ErrorMappingLookupData lookupData ) {

        ErrorMappingEntry entry = null;

        // Entries stored under the null key are candidates for every location, so they are always
        // merged in.
        Set<ErrorMappingEntry> subset = errorMappingEntries.get( lookupData.location );
        Set<ErrorMappingEntry> nullLocationSubset = errorMappingEntries.get( null );
        // mergeSets returns null only when neither set exists, which the check below handles.
        subset = mergeSets( subset, nullLocationSubset );

        if ( subset != null ) {

            // Of the matching entries, one replaces the current pick only with a strictly higher
            // compareLookupData score. With matches scoring 1, 3 and 3, the first 3 met is kept,
            // and HashSet iteration order decides which one that is.
            for ( ErrorMappingEntry currEntry : subset ) {
                if ( currEntry.isMatch( lookupData ) ) {
                    if ( entry == null ) {
                        entry = currEntry;
                    }
                    else if ( currEntry.compareLookupData( lookupData ) > entry.compareLookupData( lookupData ) ) {
                        entry = currEntry;
                    }
                }
            }
        }

        return entry;
    }


    /**
     * @return String
     */
    public String toString() {

        StringBuffer buffer = new StringBuffer( "Error Mappings:\n" );
        if ( errorMappingEntries.size() > 0 ) {

            // Keys come out in HashMap order, not in the order of the configuration file.
            for ( String key : errorMappingEntries.keySet() ) {

                buffer.append( "    KEY: " );
                // A null key is printed as the text null.
                buffer.append( ( key != null ) ? key.toString() : null );
                buffer.append( "\n" );

                for ( ErrorMappingEntry entry : errorMappingEntries.get( key ) ) {
                    buffer.append( "        -> MAPPING[" );
                    buffer.append( entry.toString() );
                    buffer.append( "]\n" );
                }

            }

        }

        return buffer.toString();

    }

    /**
     * Returns a new set holding the members of both, so neither is changed. Returns setOne or
     * setTwo as it is if the other is null, and null if both are null.
     */
    static Set<ErrorMappingEntry> mergeSets( Set<ErrorMappingEntry> setOne, Set<ErrorMappingEntry> setTwo ) {

        Set<ErrorMappingEntry> result = null;
        if ( setOne != null ) {
            if ( setTwo != null ) {

                result = new HashSet<ErrorMappingEntry>( setOne );
                result.addAll( setTwo );

            }
            else {
                // get only reads the result, so returning a stored set as it is leaves the map
                // unchanged.
                result = setOne;
            }
        }
        else if ( setTwo != null ) {
            result = setTwo;
        }


        return result;
    }

}
