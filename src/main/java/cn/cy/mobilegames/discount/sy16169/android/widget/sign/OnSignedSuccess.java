/*
 * Callback that receives the string AdapterDate passes when a past, unsigned day is tapped.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget.sign;

public interface OnSignedSuccess {
    void OnSignedSuccess(String SigendDate);
}
