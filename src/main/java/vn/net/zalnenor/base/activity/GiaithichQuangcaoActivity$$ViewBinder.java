/*
 * Finds the agree and close views in the source and assigns them to the target activity's fields.
 * unbind clears both fields.
 */
package vn.net.zalnenor.base.activity;

import android.view.View;

import butterknife.ButterKnife;

import vn.net.zalnenor.android.horoscope.R;

public class GiaithichQuangcaoActivity$$ViewBinder<T extends GiaithichQuangcaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted label names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.btnAgree, "field 'btnAgree'");
    target.btnAgree = finder.castView(view, R.id.btnAgree, "field 'btnAgree'");
    view = finder.findRequiredView(source, R.id.btnClose, "field 'btnClose'");
    target.btnClose = view;
  }

  @Override public void unbind(T target) {
    target.btnAgree = null;
    target.btnClose = null;
  }
}
