/*
 * Shows games in a list with the item_game_fragment layout. Each bind takes the download manager
 * from the Session, loads the game logo, sets name and summary, and attaches a listener to the
 * download button. initDownTask builds a download request for a game's package file from the
 * game's fields and the given ids. It enqueues the request with the given DownloadManager and
 * shows a toast when enqueue returns a positive id. checkEmpty turns each text field into a
 * non-null, trimmed string before it goes into the request.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Game;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.download.DownloadManager;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

public class GameAdapter extends RecyclerAdapter<Game> {
    public interface OnClickListener {
        void onClick(View view, String url);
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    protected ViewHolder createViewHolder(View view, int i) {
        return new ViewHolder(view);
    }

    public int getItemViewType(int i, Game game) {
        return R.layout.item_game_fragment;
    }


    class ViewHolder extends RecyclerAdapter.ViewHolder<Game> {

        @BindView(R.id.iv_logo)
        ImageView mLogoImage;

        @BindView(R.id.center_center)
        TextView mCenterText;

        @BindView(R.id.soft_name)
        TextView mSoftNameText;

        @BindView(R.id.down_btn)
        TextView mDownButton;

        private DownloadManager mDownloadManager;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(Game game) {

            // The manager is fetched again on every bind through the application context and kept
            // in the holder.
            mDownloadManager = Session.get(cn.cy.mobilegames.discount.sy16169.common.utils.Utils.context())
                    .getDownloadManager();


            // R.drawable.icon_default is passed as the default image for the logo load.
            CommonUtil.glide(cn.cy.mobilegames.discount.sy16169.common.utils.Utils.context(),
                    game.getLogo(), R.drawable.icon_default, mLogoImage);

            mSoftNameText.setText(game.getName());
            mCenterText.setText(game.getBriefsummary());

            mDownButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }


    }


    /**
     * The download address is the trimmed game.getDownurl() combined with Constants.URL_BASE_HOST
     * by Utils.checkUrlContainHttp. The title and package name are also trimmed, but logo and
     * appId are passed as given.
     */
    public void initDownTask(DownloadManager downloadManager, Game game, String appId, String packageName, String logo){
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(Utils.checkUrlContainHttp(
                        Constants.URL_BASE_HOST,
                        checkEmpty(game.getDownurl()))));

        request.setTitle(checkEmpty(game.getName()));
        request.setPackageName(checkEmpty(packageName));
        request.setLogo(Utils.checkUrlContainHttp(
                Constants.URL_BASE_HOST,
                logo));
        request.setAppId(appId);
        // The file goes to the public external directory "16169" with an empty subpath.
        request.setDestinationInExternalPublicDir("16169", "");
        request.setDescription("");
        request.setSourceType(0);
        // The MIME type marks the result as an Android package archive.
        request.setMimeType("application/vnd.android.package-archive");
        request.setVersionCode("210");
        request.setVersionName("");
        // Only a positive id from enqueue triggers the "download started" toast. Zero or a
        // negative value shows nothing.
        if (downloadManager.enqueue(request) > 0) {
            ToastUtil.showLongToast(cn.cy.mobilegames.discount.sy16169.common.utils.Utils.context(),
                    R.string.download_start);
        }
    }

    /**
     * Null or "" becomes "", and anything else is trimmed. For example, "  Foo " becomes "Foo" and
     * "   " becomes "".
     */
    public String checkEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.trim();
    }
}
