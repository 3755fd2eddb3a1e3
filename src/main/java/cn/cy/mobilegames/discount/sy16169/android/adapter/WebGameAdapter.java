/*
 * Feeds a list of web games to an AdapterView, one row per game, showing the icon, name, player
 * count and short description along with a start button. getView reuses recycled rows through a
 * holder kept in the row's tag and fills it from the game at that position. It also wires the
 * button so that a logged-in user opens the game screen by its id, while anyone else gets the
 * login prompt. The list passed in is held by reference, so the caller's list and this adapter
 * share it.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.WebGameActivity;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.model.WebGamesBean;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class WebGameAdapter extends BaseAdapter {

    private List<WebGamesBean.ListBean> webGameList;
    private Context mContext;
    public OnClickListener mOnClickListener;

    public WebGameAdapter(Context context, List<WebGamesBean.ListBean> listBeans) {
        mContext = context;
        webGameList = listBeans;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows, so the list may be absent.
        if (webGameList != null && webGameList.size() > 0) {
            return webGameList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return webGameList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and given a holder only when there is nothing to recycle. A
        // recycled row carries its holder in its tag, so its views are not looked up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.web_game_item_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WebGamesBean.ListBean listBean = webGameList.get(position);
        holder.tvName.setText(listBean.getName());
        // Builds one string from the localized label, a separator character, the play count and
        // the unit string.
        holder.tvPlayNum.setText(Commons.getString(R.string.number_of_players)+"\uff1a" +listBean.getPlayNum() + Commons.getString(R.string.a_people));
        holder.tvDes.setText(!TextUtils.isEmpty(listBean.getShortDesc()) ? listBean.getShortDesc() : "");

        CommonUtil.glide(mContext, listBean.getIcon(), R.drawable.guild_def_avatar, holder.ivLogo, false);

        holder.btnStart.setChangeAlphaWhenPress(true);
        // The listener is replaced on every bind, so a recycled button acts on its current row's
        // game. A logged-out user and a game with an empty id both get the login prompt.
        holder.btnStart.setOnClickListener(view -> {
            Session session = Session.get(mContext);
            if(session!=null&&session.isLogin()&&!TextUtils.isEmpty(listBean.getId())){
                WebGameActivity.startActivity(mContext,listBean.getId());
            }else{
                MyHelp.showLogin(mContext);
            }
        });

        return convertView;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View view);
    }

    class ViewHolder {
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPlayNum)
        TextView tvPlayNum;
        @BindView(R.id.tvDes)
        TextView tvDes;
        @BindView(R.id.btnStart)
        QMUIRoundButton btnStart;
        @BindView(R.id.soft_item_layout)
        LinearLayout softItemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
