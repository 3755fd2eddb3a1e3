/*
 * Shows the help screen: it inflates fragment_user_helper and keeps a reference to its text view,
 * and its request callbacks do nothing.
 */
package cn.cy.mobilegames.discount.sy16169.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;

/**
*
* @Description 帮助Fragment
*
*/
public class UserHelperFragment extends BaseFragment {

	private TextView userHelperTv;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Unlike the cached views elsewhere, a new view is inflated on every call.
		View view = inflater.inflate(R.layout.fragment_user_helper, null);
		initView(view);
		return view;
	}
	
	
	private void initView(View view){
		userHelperTv = (TextView) view.findViewById(R.id.user_helper_tv);
	}
	
	@Override
	public void onSuccess(int requestCode, Object data) {
		
	}
	
	@Override
	public void onError(int requestCode, int errorCode) {
		
	}
}
