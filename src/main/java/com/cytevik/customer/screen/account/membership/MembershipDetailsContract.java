/*
 * Defines the two-way contract for the membership details screen. The presenter side starts
 * loading a membership balance or a service list. The view side receives each result and switches
 * a loading state on and off around the requests.
 */
package com.cytevik.customer.screen.account.membership;

import com.cytevik.customer.common.BasePresenter;
import com.cytevik.customer.common.BaseView;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.membership.MembershipBalanceResponse;

public interface MembershipDetailsContract {

  interface MembershipDetailsPresenter extends BasePresenter {
    void loadMembership(String id);

    void loadServices(String date,String categoryId);
  }

  interface MembershipDetailsView extends BaseView<MembershipDetailsPresenter> {
    void onServicesLoaded(CatalogServiceResponse response);

    void onBalanceLoaded(MembershipBalanceResponse response);

    void setLoading(boolean loading);
  }

}
