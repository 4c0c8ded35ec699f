/*
 * Lists saved payment cards in a RecyclerView, one row per account. Each row shows the last four
 * digits, a brand icon, the expiry in the normal or the error colour, and a check mark on the
 * selected account. A tap marks that account as the only selected one, redraws every row and then
 * tells the listener which account was chosen. Selection lives in the account objects of the list
 * passed in, so the caller's list reflects it.
 */
package com.cytevik.customer.screen.payment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.helpers.CardExpiryChecker;
import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PaymentSavedCCAdapter extends RecyclerView.Adapter<PaymentSavedCCAdapter
    .ViewHolder>
{
  /**
   * Maps a card brand number to its icon. The static block fills it with eight entries, keys 0 to
   * 5, 9 and 21, and SparseIntArray.get returns 0 for any other brand.
   */
  public static SparseIntArray cardIconByBrand;
  private OnCardSelectedListener listener;
  private List<PaymentAccount> accounts = new ArrayList<>();
  /**
   * Taken from the parent in onCreateViewHolder, which runs before a holder is first bound, so
   * onBindViewHolder can format strings with it.
   */
  private Context context;
  private boolean hideCardLayout;

  public PaymentSavedCCAdapter(List<PaymentAccount> accounts, OnCardSelectedListener listener,
                               boolean hideCardlayout)
  {
    this.accounts = accounts;
    this.listener = listener;
    hideCardLayout = hideCardlayout;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_cc, parent,
        false);
    ViewHolder holder = new ViewHolder(view);
    context = parent.getContext();
    return holder;
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position)
  {
    // Both branches set visibility because holders are recycled, so a row must undo whatever the
    // previous account left behind.
    if (hideCardLayout)
    {
      holder.ccLyt.setVisibility(View.GONE);
    } else
    {
      holder.ccLyt.setVisibility(View.VISIBLE);
    }
    holder.ccText.setText(String.format(Locale.ENGLISH, context.getString(R.string.card_ending_with), accounts.get(position).getLastFour()));
    holder.icCardImage.setImageResource(cardIconByBrand.get(accounts.get(position).getCardBrand
        ().intValue()));
    // Expired cards show an expired label in the error colour; the else branch restores the
    // layout's default colour.
    if (CardExpiryChecker.isCardExpired(accounts.get(position)))
    {
      holder.expiryText.setText(context.getString(R.string.expired_label_for_card, accounts
              .get(position).getExpirationMonth().toString(),
          DateTimeUtils.getYearShort(accounts.get(position).getExpirationYear().intValue())));
      holder.expiryText.setTextColor(context.getColor(R.color.error_color));
    } else
    {
      holder.expiryText.setText(context.getString(R.string.expiry_label_for_card, accounts
              .get(position).getExpirationMonth().toString(),
          DateTimeUtils.getYearShort(accounts.get(position).getExpirationYear().intValue())));
      holder.expiryText.setTextColor(holder.defaultExpiryTextColors);
    }
    // The listener captures the position at bind time. Selection runs first so the rows are
    // redrawn with the new check mark, and then the listener gets the account.
    holder.ccLytfull.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {

        selectCard(position);
        listener.onCardSelected(accounts.get(position));

      }
    });


    // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not shift
    // when the selection changes.
    if (accounts.get(position).isSelected())
    {
      holder.ccslected.setVisibility(View.VISIBLE);
    } else
    {
      holder.ccslected.setVisibility(View.INVISIBLE);
    }


  }


  public void selectCard(int position)
  {
    // Sets selected on exactly the account at position and clears all others; with three accounts,
    // selectCard(1) leaves false, true, false. A position outside the list clears every selection.
    for (int i = 0; i < accounts.size(); i++)
    {
      if (position == i)
      {
        accounts.get(i).setSelected(true);
      } else
      {
        accounts.get(i).setSelected(false);
      }
    }

    // A full refresh rebinds every visible row, which is how the old check mark disappears.
    notifyDataSetChanged();

  }


  @Override
  public int getItemCount()
  {
    return accounts.size();
  }


  static
  {
    cardIconByBrand = new SparseIntArray();
    cardIconByBrand.put(0, R.drawable.card_ic_visa);
    cardIconByBrand.put(1, R.drawable.card_ic_master);
    cardIconByBrand.put(2, R.drawable.card_ic_maestro);
    cardIconByBrand.put(3, R.drawable.card_ic_amex);
    cardIconByBrand.put(4, R.drawable.card_ic_dinars_club);
    cardIconByBrand.put(5, R.drawable.card_ic_discover);
    cardIconByBrand.put(9, R.drawable.card_ic_visa_electron);
    cardIconByBrand.put(21, R.drawable.card_ic_other);
  }


  public interface OnCardSelectedListener
  {
    void onCardSelected(PaymentAccount cardDetail);
  }


  public class ViewHolder extends RecyclerView.ViewHolder
  {
    @BindView(R.id.ic_card_image)
    ImageView icCardImage;
    @BindView(R.id.ccText)
    TextView ccText;
    @BindView(R.id.ccslected)
    ImageView ccslected;
    @BindView(R.id.ccLytfull)
    LinearLayout ccLytfull;
    @BindView(R.id.cc_layout)
    RelativeLayout ccLyt;

    private TextView expiryText;
    private ColorStateList defaultExpiryTextColors;

    public ViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
      expiryText = itemView.findViewById(R.id.ccExpiryText);
      // The colours are read once, before any bind changes them, so a recycled holder that last
      // showed an expired card can return to the layout's default.
      defaultExpiryTextColors = expiryText.getTextColors();
    }
  }
}
