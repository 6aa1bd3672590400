/*
 * Shows a list of bank cards in a RecyclerView and passes taps on each row's delete and completion
 * buttons to a listener set by the host. The host supplies the list through the constructor or
 * setData and switches delete mode with isBinder. Both calls redraw every row, so onBindViewHolder
 * works out the icon, background, masked number and button visibility again each time from the
 * card and the binder flag.
 */
package cn.tellerex.driver.my.purse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.MyCardBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class MyCardsAdapter extends RecyclerView.Adapter<MyCardsAdapter.CardViewHolder> {

    private Context context;
    private List<MyCardBean.ListCard> cards;
    /**
     * When true every row shows its delete button; it changes only through isBinder.
     */
    private boolean binder = false;
    /**
     * May be null; both click handlers check it before calling.
     */
    private onItemClicks listener;

    public MyCardsAdapter(Context context, List<MyCardBean.ListCard> cards) {
        this.context = context;
        this.cards = cards;
    }

    /**
     * Keeps the given list reference and redraws all rows.
     */
    public void setData(List<MyCardBean.ListCard> cards){
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClicks listener){
        this.listener = listener;
    }
    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_cards_layout, viewGroup, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder cardViewHolder, int i) {
        // The card is final so the click listeners below report the card this row was bound to.
        final MyCardBean.ListCard card = cards.get(i);
        // An empty or null icon URL falls back to the default bank logo resource.
        if (TextUtils.isEmpty(card.getIcon()))
            Glide.with(context).load(R.mipmap.logo_bank_nomal).into(cardViewHolder.cardIcon);
        else Glide.with(context).load(card.getIcon()).into(cardViewHolder.cardIcon);

        if (TextUtils.isEmpty(card.getBackgroundImageUrl())){
            Glide.with(context).load(R.mipmap.bg_slices).into(cardViewHolder.backgroundImage);
        }else {
            Glide.with(context).load(card.getBackgroundImageUrl()).into(cardViewHolder.backgroundImage);
        }

        if (binder){
            cardViewHolder.deleteButton.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the button's space, so the row does not shift when delete mode is
            // toggled.
            cardViewHolder.deleteButton.setVisibility(View.INVISIBLE);
        }
        cardViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(card);
            }
        });

        cardViewHolder.bankName.setText(card.getBankName());
        // For "6222020012345678" the length 16 is above 4, so substring(12, 16) gives "5678" and
        // the row shows the bank_card string followed by "5678"; a number of four or fewer
        // characters is shown whole.
        String cad = card.getBankCardNumber();
        if (cad.length() > 4) cardViewHolder.cardNumber.setText(context.getResources().getString(R.string.bank_card) + cad.substring(cad.length() - 4, cad.length()));
        else cardViewHolder.cardNumber.setText(cad);

        // For a card that needs completing, this grey background is loaded into the same view
        // after the one above and replaces it, and the tip and completion button appear.
        if (card.getNeedComplete().equals("1")){      //当前银行卡的认证状态，1需要认证
            Glide.with(context).load(R.mipmap.bg_car_hui).into(cardViewHolder.backgroundImage);
            cardViewHolder.couponButton.setVisibility(View.VISIBLE);

            cardViewHolder.tipView.setVisibility(View.VISIBLE);
            cardViewHolder.couponButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onBQClick(card);
                }
            });
        }else {
            // GONE, so cards that need nothing give this space to the rest of the row.
            cardViewHolder.couponButton.setVisibility(View.GONE);

            cardViewHolder.tipView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder{
        ImageView cardIcon;
        TextView bankName,cardNumber,tipView;
        Button deleteButton,couponButton;
        ImageView backgroundImage;

        CardViewHolder(View itemView) {
            super(itemView);
            cardIcon = itemView.findViewById(R.id.iv_card);
            bankName = itemView.findViewById(R.id.tv_card_name);
            tipView = itemView.findViewById(R.id.tv_tip);
            cardNumber = itemView.findViewById(R.id.tv_card_num);
            deleteButton = itemView.findViewById(R.id.bt_delete);
            couponButton = itemView.findViewById(R.id.bt_buquan);
            backgroundImage = itemView.findViewById(R.id.rl_view);
        }
    }

    /**
     * Sets delete mode and redraws every row so all delete buttons change at once.
     */
    public void isBinder(boolean binder){
        this.binder = binder;
        notifyDataSetChanged();
    }

    /**
     * onItemClick comes from the delete button, onBQClick from the completion button.
     */
    public interface onItemClicks{
        void onItemClick(MyCardBean.ListCard bean);
        void onBQClick(MyCardBean.ListCard bean);
    }
}
