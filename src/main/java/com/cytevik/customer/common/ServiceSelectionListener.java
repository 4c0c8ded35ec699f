package com.cytevik.customer.common;

import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceCatDetails;

/**
 * Listener told when a service is added to or removed from its category group.
 */
public interface ServiceSelectionListener {

	void onServiceAdded(Service service, ServiceCatDetails group);

	void onServiceRemoved(Service service, ServiceCatDetails group);
}
