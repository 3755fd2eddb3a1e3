/*
 * Shows a bottom sheet listing payment options and reports which one the user taps. The
 * constructor inflates the layout, shows the sheet at once, then fills its RecyclerView from the
 * given list. Item taps go to the listener registered with setOnClickListener, while the cancel
 * button and dismiss() close the sheet. Tapping an item does not close the sheet, so the caller
 * decides when to call dismiss().
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.adapter.PayInfoAdapter;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.OrderDetails;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.LinearLayoutManagerEx;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class PaySheetDialog {

    private BottomSheetDialog bottomSheetDialog;

    private PayInfoAdapter mAdapter;

    private TextView mBtnCance;

    private OnClickListener mOnClickListener;

    public void dismiss(){
        bottomSheetDialog.dismiss();
    }

    public PaySheetDialog(Activity activity,List<OrderDetails.PaymentListBean> payList){
        View sheetView=LayoutInflater.from(activity).inflate(R.layout.pay_method_dialog,null);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(sheetView);
        // The design_bottom_sheet container exists only after setContentView wraps the inflated
        // view in it; clearing its background leaves only the layout's own background drawn.
        View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        bottomSheetDialog.show();

        RecyclerView recyclerView = (RecyclerView) bottomSheetDialog.findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManagerEx(activity));
        mAdapter = new PayInfoAdapter();
        recyclerView.setAdapter(mAdapter);
        // The caller's payment list is handed to the adapter after the adapter is attached to the
        // RecyclerView.
        mAdapter.add(payList);
        mBtnCance = (TextView) bottomSheetDialog.findViewById(R.id.btn_cance);
        mBtnCance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        mAdapter.setAdapterClickListener(new RecyclerAdapter.AdapterClickListener<OrderDetails.PaymentListBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<OrderDetails.PaymentListBean> holder, OrderDetails.PaymentListBean bean) {
                // The listener is read at tap time, so it may be set after construction; taps made
                // before one is set are ignored.
                if (mOnClickListener != null)
                    mOnClickListener.onClick(bean);
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<OrderDetails.PaymentListBean> holder, OrderDetails.PaymentListBean bean) {

            }
        });
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener{
        void onClick(OrderDetails.PaymentListBean bean);
    }
}
