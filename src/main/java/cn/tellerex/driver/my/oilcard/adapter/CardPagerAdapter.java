package cn.tellerex.driver.my.oilcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.UserOilCard;
import cn.tellerex.driver.bean.UserOilListBean;
import cn.tellerex.driver.utils.StringUtils;

/**
 * Pages of the oil-card pager: one per card of the user, or the "open a card" prompt (a bean with
 * open false). A card page offers "use" (its payment code) and the instructions; the prompt offers
 * opening a card.
 */
public class CardPagerAdapter extends PagerAdapter {

    private Context context;
    private onBack back;
    private List<UserOilListBean> cards = new ArrayList<>();

    public CardPagerAdapter(Context context, onBack back) {
        this.context = context;
        this.back = back;
    }

    public void clear() {
        cards.clear();
    }

    /**
     * Adds a page for each card of the user.
     */
    public void addCard(UserOilCard card) {
        if (card.getUserOilList() != null) {
            cards.addAll(card.getUserOilList());
        }
    }

    public void addCardItem(UserOilListBean bean) {
        cards.add(bean);
    }

    /**
     * The card id of the page, "-1" for the prompt page or a position with no page.
     */
    public String getSeleteId(int position) {
        if (position < 0 || position >= cards.size() || !cards.get(position).isOpen()) {
            return "-1";
        }
        return cards.get(position).getId();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt on every notifyDataSetChanged, since the cards are reloaded as a whole.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final UserOilListBean bean = cards.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.item_oil_card_page, container, false);
        View cardLayout = view.findViewById(R.id.ll_card);
        View openLayout = view.findViewById(R.id.ll_open);
        if (bean.isOpen()) {
            cardLayout.setVisibility(View.VISIBLE);
            openLayout.setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.tv_company)).setText(bean.getCompanyName());
            ((TextView) view.findViewById(R.id.tv_card_no)).setText(bean.getCardNo());
            ((TextView) view.findViewById(R.id.tv_balance)).setText(context.getString(R.string.oil_card_balance, bean.getBalance()));
            view.findViewById(R.id.tv_default).setVisibility(bean.isIsDefault() ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.tv_use).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back.SY(bean.getId());
                }
            });
        } else {
            cardLayout.setVisibility(View.GONE);
            openLayout.setVisibility(View.VISIBLE);
            TextView phone = view.findViewById(R.id.tv_open_phone);
            phone.setText(StringUtils.isBlank(bean.getPhone()) ? "" : context.getString(R.string.oil_card_open_phone, StringUtils.phoneHidden(bean.getPhone())));
            view.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back.KT();
                }
            });
        }
        view.findViewById(R.id.tv_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back.tip();
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface onBack {
        /**
         * Open a card.
         */
        void KT();

        /**
         * Use the card with this id (its payment code).
         */
        void SY(String id);

        /**
         * The oil-card instructions.
         */
        void tip();
    }
}
