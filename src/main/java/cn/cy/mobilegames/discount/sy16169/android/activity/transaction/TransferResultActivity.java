/*
 * Shows one published transfer record and the orders linked to it, and lets the user close that
 * record. The id arrives through the start intent, initViews asks the presenter for details, and
 * the presenter answers on onTransactionDetails, which fills the widgets and the order list. The
 * close button opens a confirm dialog whose positive action asks the presenter to close the
 * record; onCloseTransaction then finishes the screen and broadcasts a refresh event. Tapping a
 * linked order opens one of two result screens depending on that order's type.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.LinkedOrderNumberAdapter;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshTransferEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.transaction.TransactionResultContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.transaction.TransactionResultPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.DoubleButtonDialog;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.widget.CustomerDialog;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View side of TransactionResultContract; the base class creates the presenter from
 * createPresenter and drives initViews and initData.
 */
public class TransferResultActivity extends BasePlatformActivity<TransactionResultContract.Presenter> implements TransactionResultContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_status)
    TextView mTvstatus;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView mTvtime;
    @BindView(R.id.tv_total)
    TextView mTvtotal;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvUnitPrice)
    TextView tvUnitPrice;
    @BindView(R.id.tvMinimumVolume)
    TextView tvMinimumVolume;
    @BindView(R.id.tvTradeType)
    TextView tvTradeType;
    @BindView(R.id.btn_close)
    QMUIRoundButton mBtnclose;
    @BindView(R.id.rvOrderNumber)
    RecyclerView rvOrderNumber;
    @BindView(R.id.tvLinkedNumber)
    TextView tvLinkedNumber;

    /**
     * Created in initLinkedOrderNumber; setData writes the linked orders into it.
     */
    private LinkedOrderNumberAdapter mAdapter;
    /**
     * Replaced with a new dialog on each close tap.
     */
    private DoubleButtonDialog doubleButtonDialog;
    /**
     * Transfer id read from the intent extra "otcId"; stays null when no extras are passed.
     */
    private String otcId;

    /**
     * Sets up the vertical order list and routes taps to a detail screen keyed by the order's
     * order_sn.
     */
    private void initLinkedOrderNumber(){
        rvOrderNumber.setLayoutManager(new LinearLayoutManagerEx(this));
        mAdapter = new LinkedOrderNumberAdapter();
        rvOrderNumber.setAdapter(mAdapter);
        mAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<TransferDetails.OrderListBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<TransferDetails.OrderListBean> holder, TransferDetails.OrderListBean orderListBean) {
                // type 1 is a finished order, anything else is still running
                if(orderListBean.getType()==1) {
                    EndResultActivity.start(TransferResultActivity.this, orderListBean.getOrder_sn());
                }else {
                    RunResultActivity.start(TransferResultActivity.this,orderListBean.getOrder_sn());
                }
            }

            // Long press has no action.
            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<TransferDetails.OrderListBean> holder, TransferDetails.OrderListBean orderListBean) {

            }
        });
    }

    /**
     * Fills the screen from the presenter's result; a null result leaves every widget unchanged.
     */
    private void setData(TransferDetails transferDetails){
        if(transferDetails==null){
            return;
        }
        // The close button starts disabled and faded; only the branches below re-enable it.
        mBtnclose.setEnabled(false);
        mBtnclose.setChangeAlphaWhenDisable(true);
        // Status -1 closed, 1 published, 2 processing, 3 locking, 4 completed; only 1 and 2 allow
        // closing, and any other status value leaves the label text as it was.
        if (transferDetails.getStatus() == -1) {
            mTvstatus.setText(getResources().getString(R.string.closed));
        } else if (transferDetails.getStatus() == 1) {
            mTvstatus.setText(getResources().getString(R.string.published));
            mBtnclose.setEnabled(true);
            mBtnclose.setChangeAlphaWhenDisable(false);
        } else if (transferDetails.getStatus() == 2) {
            mTvstatus.setText(getResources().getString(R.string.processing));
            mBtnclose.setEnabled(true);
            mBtnclose.setChangeAlphaWhenDisable(false);
        } else if (transferDetails.getStatus() == 3) {
            mTvstatus.setText(getResources().getString(R.string.locking));
        } else if (transferDetails.getStatus() == 4) {
            mTvstatus.setText(getResources().getString(R.string.completed));
        }
        // The total line passes the remaining quantity and unit price to
        // CommonUtil.multiplyDecimal with AppSetting.BIT_DIGIT as the digit argument, prefixed by
        // the yuan sign.
        mTvtotal.setText("￥"+ CommonUtil.multiplyDecimal(transferDetails.getRemainder_num(),transferDetails.getPrice(), AppSetting.BIT_DIGIT));
        // publish_type 1 shows the turn label; any other value, including 0, shows need_1.
        tvTradeType.setText(transferDetails.getPublish_type() == 1 ? getResources().getString(R.string.turn) : getResources().getString(R.string.need_1));
        mTvtime.setText(transferDetails.getCreated_at());
        tvName.setText(transferDetails.getNickname());
        // Unit price is shown as received, without the rounding used for the total.
        tvUnitPrice.setText("￥"+transferDetails.getPrice());
        tvAmount.setText(transferDetails.getRemainder_num()+"U");
        tvMinimumVolume.setText(transferDetails.getMin_transaction_num()+"U");
        // Hides the linked-order heading when there are no orders; the list itself is still handed
        // to the adapter.
        if(transferDetails.getOrder_list()==null || transferDetails.getOrder_list().size()==0){
            tvLinkedNumber.setVisibility(View.GONE);
        }
        mAdapter.replace(transferDetails.getOrder_list());
    }
    /**
     * The second message string is the dialog body; confirming sends closeTransaction for the
     * current otcId, whose success arrives at onCloseTransaction.
     */
    private void setDialog(){
        String title = getResources().getString(R.string.tra_close);
        String cancel = getResources().getString(R.string.are_you_sure_you_want_to_close_this_publication);
        String left = getResources().getString(R.string.cancel);
        String right = getResources().getString(R.string.ensure);
        int titleColor = getResources().getColor(R.color.player_black);
        int cancelColor = getResources().getColor(R.color.gray_69);
        doubleButtonDialog = new DoubleButtonDialog(this, title, titleColor, 0, cancel, cancelColor, 14, left,right, () -> {
            presenter.closeTransaction(otcId);
        });
        doubleButtonDialog.show();
    }


    /**
     * The extra key must stay "otcId" to match the read in checkIntentExtras.
     */
    public static void start(Activity activity,String orderId){
        Intent intent=new Intent(activity,TransferResultActivity.class);
        intent.putExtra("otcId",orderId);
        activity.startActivity( intent);
    }



    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * Reads the id before the base class continues setup; the super result decides whether the
     * activity proceeds.
     */
    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        if(bundle!=null){
            otcId =bundle.getString("otcId");
        }
        return super.checkIntentExtras(bundle);
    }

    /**
     * The details request is issued before initLinkedOrderNumber, and setData uses mAdapter, so
     * the answer must arrive after that call returns.
     */
    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        presenter.transactionDetails(otcId);
        initLinkedOrderNumber();
    }

    /**
     * fastClick wraps the close button so a tap opens the confirm dialog.
     */
    @Override
    protected void initData() {
        super.initData();
        CommonUtil.fastClick(mBtnclose,view -> setDialog());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_result;
    }
    @Override
    protected TransactionResultContract.Presenter createPresenter() {
        return new TransactionResultPresenter(this);
    }

    /**
     * Finishes first, then posts RefreshTransferEvent(true) on the default EventBus so subscribers
     * can reload their transfer lists.
     */
    @Override
    public void onCloseTransaction() {
        finish();
        EventBus.getDefault().post(new RefreshTransferEvent(true));
    }

    /**
     * The title bar's right action opens the customer dialog after the base handling.
     */
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        new CustomerDialog(this).showDialog();
    }

    /**
     * Presenter callback with the fetched details.
     */
    @Override
    public void onTransactionDetails(TransferDetails transferDetails) {
        setData(transferDetails);
    }

    /**
     * Keeps the base error handling and also shows the message as a toast.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        ToastUtils.showToast(errorMsg);
    }
}
