/*
 * Binds WebViewActivity's header, web view and empty layout by id, casting each found view into
 * its field; unbind sets all three fields back to null.
 */
package cn.valsavo.app.ui.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.EmptyLayout;
import cn.valsavo.app.widget.view.HeaderLayout;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails on the required lookup, and the field description names the field in the
    // error.
    view = finder.findRequiredView(source, R.id.webView_header, "field 'mWebViewHeader'");
    target.mWebViewHeader = finder.castView(view, R.id.webView_header, "field 'mWebViewHeader'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
  }

  @Override public void unbind(T target) {
    target.mWebViewHeader = null;
    target.mWebView = null;
    target.mEmptyLayout = null;
  }
}
