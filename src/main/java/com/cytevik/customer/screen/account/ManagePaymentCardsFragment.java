/*
 * Saved cards screen backed by PaymentCardsViewModel. onViewCreated binds the list, subscribes to
 * the loading, error, accounts, removal and card reader LiveData using the view lifecycle owner,
 * and starts the first load. The adapter reports clicks back through CardActionListener. A remove
 * goes through a confirmation dialog and then the view model, and a successful removal reloads the
 * list. The add link asks the view model for the card reader settings, and the reply shows which
 * reader to use.
 */
package com.cytevik.customer.screen.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.BaseFragment;
import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.ConfirmDialogs;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The guest's saved cards: lists them (expired ones marked by the adapter), removes one after a
 * confirmation, and for a new card asks for the card-reader settings and names the reader to use.
 */
public class ManagePaymentCardsFragment extends BaseFragment implements ManagePaymentCardsAdapter.CardActionListener {

    private PaymentCardsViewModel viewModel;
    /**
     * The adapter holds this same list. Updates must change its contents in place and then notify
     * the adapter, never replace the list.
     */
    private final List<PaymentAccount> accounts = new ArrayList<>();
    private ManagePaymentCardsAdapter adapter;

    public static ManagePaymentCardsFragment newInstance() {
        ManagePaymentCardsFragment fragment = new ManagePaymentCardsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_payment_cards, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView cardsRv = view.findViewById(R.id.cards_rv);
        final ProgressBar progressbar = view.findViewById(R.id.cards_progressbar);
        final TextView readerTxt = view.findViewById(R.id.cards_reader_txt);
        // The adapter is given the shared accounts list and this fragment as its action listener.
        adapter = new ManagePaymentCardsAdapter(accounts, this, true);
        cardsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        cardsRv.setAdapter(adapter);

        // Scoped to the fragment, so the view model and its LiveData outlive view recreation.
        // Observers are tied to getViewLifecycleOwner so they detach with each view.
        viewModel = new ViewModelProvider(this).get(PaymentCardsViewModel.class);
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), loading -> progressbar.setVisibility(loading ? View.VISIBLE : View.GONE));
        viewModel.getErrorState().observe(getViewLifecycleOwner(), error -> {
            // Only a true value shows the toast, so posting false clears the error without a
            // message.
            if (error) {
                AppUtils.showToast(getContext(), getString(R.string.something_wrong));
            }
        });
        viewModel.getPaymentAccountsState().observe(getViewLifecycleOwner(), response -> {
            // Clear and addAll keep the list reference the adapter already holds.
            accounts.clear();
            accounts.addAll(response.getPaymentAccounts());
            adapter.notifyDataSetChanged();
        });
        viewModel.getRemoveCardState().observe(getViewLifecycleOwner(), response -> {
            // A successful removal triggers a full reload rather than deleting the row locally, so
            // the list always matches the server.
            if (response.isCreditOnFileRemoved()) {
                viewModel.loadPaymentAccounts(false);
            } else {
                AppUtils.showToast(getContext(), getString(R.string.something_wrong));
            }
        });
        viewModel.getCardReaderState().observe(getViewLifecycleOwner(), response -> {
            // The fragment hides the loader itself once the reader settings arrive, which means
            // getLoadingState must be writable here.
            viewModel.getLoadingState().setValue(false);
            // The preferred reader name is filled into the cards_add_with_reader string, then the
            // hidden text is shown.
            readerTxt.setText(getString(R.string.cards_add_with_reader, response.getPreferredReaderName()));
            readerTxt.setVisibility(View.VISIBLE);
        });
        view.findViewById(R.id.cards_add_txt).setOnClickListener(v -> viewModel.saveCard(false));

        viewModel.loadPaymentAccounts(false);
    }

    @Override
    public void onMoreOptionsClick(final PaymentAccount account) {
        // The confirmation names the card by its last four digits. Only a positive answer calls
        // removeCard.
        ConfirmDialogs.showConfirmDialog(getContext(), getString(R.string.cards_remove_confirm, account.getLastFour()),
                getString(R.string.yes), getString(R.string.no), positive -> {
                    if (positive) {
                        viewModel.removeCard(account);
                    }
                });
    }

    /**
     * Tapping a card body does nothing on this screen.
     */
    @Override
    public void onCardClick(PaymentAccount account) {
    }
}
