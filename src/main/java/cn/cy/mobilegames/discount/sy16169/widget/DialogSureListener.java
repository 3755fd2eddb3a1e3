/*
 * Single-method callback that receives an AlertDialog when invoked.
 */
package cn.cy.mobilegames.discount.sy16169.widget;

import android.app.AlertDialog;

public interface DialogSureListener {
    void onClick(AlertDialog dialog);
}
