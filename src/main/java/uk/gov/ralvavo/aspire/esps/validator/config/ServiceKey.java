package uk.gov.ralvavo.aspire.esps.validator.config;

import java.util.Objects;

/**
 * The Class ServiceKey.
 *
 * Identifies a service by the URI of its envelope and the URI of the service itself. Two keys
 * holding the same URIs are equal, so a key serves as the lookup key of the service
 * configurations, validator factories and error mapping processors.
 */
public class ServiceKey {

	/** The envelope URI. */
	private final String envelopeURI;

	/** The service URI. */
	private final String serviceURI;

	/**
	 * Instantiates a new service key.
	 *
	 * @param envelopeURI
	 *            the envelope URI
	 * @param serviceURI
	 *            the service URI
	 */
	public ServiceKey(final String envelopeURI, final String serviceURI) {
		this.envelopeURI = envelopeURI;
		this.serviceURI = serviceURI;
	}

	/**
	 * Gets the envelope URI.
	 *
	 * @return the envelope URI
	 */
	public String getEnvelopeURI() {
		return envelopeURI;
	}

	/**
	 * Gets the service URI.
	 *
	 * @return the service URI
	 */
	public String getServiceURI() {
		return serviceURI;
	}

	/**
	 * Gets the key as a string, naming both URIs.
	 *
	 * @return the key as a string
	 */
	public String getKeyAsString() {
		return "[envelope: " + envelopeURI + ", service: " + serviceURI + "]";
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return Objects.hash(envelopeURI, serviceURI);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ServiceKey)) {
			return false;
		}
		final ServiceKey other = (ServiceKey) obj;
		return Objects.equals(envelopeURI, other.envelopeURI) && Objects.equals(serviceURI, other.serviceURI);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return getKeyAsString();
	}
}
