/*
 * Pairs a service code with a catalog add-on request; both are set in the constructor and only
 * read back through the getters.
 */
package com.cytevik.customer.analytics;

import com.cytevik.customer.models.addon.CatalogAddOnServiceRequest;

public class AddOnServiceQuery {
	private String serviceCode;
	private CatalogAddOnServiceRequest request;

	public AddOnServiceQuery(String serviceCode, CatalogAddOnServiceRequest request) {
		this.serviceCode = serviceCode;
		this.request = request;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public CatalogAddOnServiceRequest getRequest() {
		return request;
	}
}
