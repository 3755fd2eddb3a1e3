/*
 * Hosts a four-tab transaction screen for a logged-in user, or asks a logged-out user to log in.
 * initViews checks the session: when logged in, it links the indicator to the view pager through
 * IndicatorAdapter, which creates a MyTransferChildFragment for each tab with its position as the
 * argument. When logged out, setLogin shows a dialog whose confirm button opens login and whose
 * cancel button posts a TransferTabEvent on the default EventBus. createPresenter returns null, so
 * this fragment makes no requests itself.
 */
package cn.cy.mobilegames.discount.sy16169.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformFragment;
import cn.cy.mobilegames.discount.sy16169.android.event.TransferTabEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.TransactionListContract;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import org.greenrobot.eventbus.EventBus;

public class MyTransactionFragment extends BasePlatformFragment{

    @BindView(R.id.mScrollIndicatorView)
    ScrollIndicatorView mScrollIndicatorView;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Key under which each child fragment receives its tab position.
     */
    public static final String INTENT_INT_INDEX = "tab_index";
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_transaction;
    }
    @Override
    protected TransactionListContract.Presenter createPresenter() {
        return null;
    }
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
    }
    @Override
    protected void initViews() {
        // The login state is checked only here; if it is false, the pager is never given an
        // adapter, and logging in later does not fill it from this method.
        if(Session.get(getActivity()).isLogin()){
            IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mScrollIndicatorView, mViewPager, true);
            indicatorViewPager.setAdapter(new IndicatorAdapter(getChildFragmentManager()));
            // Keeps one page on each side of the current tab loaded.
            indicatorViewPager.setPageOffscreenLimit(1); //预加载数量
        }else{
            setLogin();
        }
    }

//    ====================需要登录====================
    private void setLogin(){
        AppCompatActivity activity;
        activity=(AppCompatActivity) getActivity();
        String  prompt=getResources().getString(R.string.prompt);
        String  message=getResources().getString(R.string.otc_transfer);
        String  cancel=getResources().getString(R.string.cancel);
        String  confirm=getResources().getString(R.string.confirm);
        // MessageDialog.show takes the OK label before the cancel label, so the button labelled
        // confirm opens login and the one labelled cancel posts the event.
        MessageDialog.show(activity, prompt,message, confirm,cancel).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                MyHelp.showLogin(getActivity());

                return false;
            }
        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                EventBus.getDefault().post(new TransferTabEvent(true));
                return false;
            }
        });
    }



    private class IndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * The four names set both the tab count and the titles; getViewForTab styles only
         * positions 0 to 3, so a fifth name would get a title but no matching background or
         * colours.
         */
        private String[] tabNames = { getResources().getString(R.string.my_needs),
                getResources().getString(R.string.me_turn), getResources().getString(R.string.processing), getResources().getString(R.string.finished)};
        private LayoutInflater inflater;

        /**
         * The inflater comes from the fragment's activity, so the adapter must be built while the
         * fragment is attached.
         */
        public IndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getActivity());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each tab gets a new child fragment whose only argument is its position under the
            // tab_index key.
            MyTransferChildFragment fragment = new MyTransferChildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(INTENT_INT_INDEX, position);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The text colours are loaded from drawable resource ids, which is why the resource-type
         * lint check is suppressed here.
         */
        @SuppressLint("ResourceType")
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused, and only its background, colour and text are set
            // again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_transaction, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tab_title);
            if(position==0){
                textView.setBackground(getResources().getDrawable(R.drawable.selector_rb_1));
                textView.setTextColor(getResources().getColorStateList(R.drawable.selector_rb_text1));
            }else if(position==1){
                textView.setBackground(getResources().getDrawable(R.drawable.selector_rb_2));
                textView.setTextColor(getResources().getColorStateList(R.drawable.selector_rb_text2));
            }else if(position==2){
                textView.setBackground(getResources().getDrawable(R.drawable.selector_rb_3));
                textView.setTextColor(getResources().getColorStateList(R.drawable.selector_rb_text3));
            }else if(position==3){
                textView.setBackground(getResources().getDrawable(R.drawable.selector_rb_4));
                textView.setTextColor(getResources().getColorStateList(R.drawable.selector_rb_text4));
            }
            textView.setText(tabNames[position]);
            return convertView;
        }

    }
}
