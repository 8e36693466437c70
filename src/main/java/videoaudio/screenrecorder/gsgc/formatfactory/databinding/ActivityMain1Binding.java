/*
 * Gives typed access to the views of the activity_main1 layout, which include a WebView, a
 * SwipeRefreshLayout and several ImageView, TextView and layout children. The inflate overloads
 * build the tree from that layout, optionally add it to a parent, and pass it to bind. bind
 * resolves sixteen children by id in a fixed order and returns a filled binding, or throws on the
 * first one missing. The root LinearLayout is stored both as rootView, returned by getRoot, and as
 * activityMain. Fields are final and set once in the private constructor, so instances come only
 * from bind.
 */
package videoaudio.screenrecorder.gsgc.formatfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public final class ActivityMain1Binding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Same object as rootView: bind passes the cast root for both instead of looking it up by id.
     */
    public final LinearLayout activityMain;
    public final FrameLayout flContainer;
    public final ImageView ivHomePage;
    public final ImageView ivMyworksPage;
    public final ImageView ivPersonalSettings;
    public final ImageView ivVipPage;
    public final LinearLayout llHomePage;
    public final LinearLayout llMyworksPage;
    public final LinearLayout llPersonalSettings;
    /**
     * Typed as RelativeLayout to match the cast bind applies to the ll_vip_page lookup; changing
     * the element type in the layout means changing both.
     */
    public final RelativeLayout llVipPage;
    /**
     * Field types must agree with the layout. findChildViewById returns a plain View, and the
     * casts in bind throw ClassCastException if, for example, mywebview is not a WebView.
     */
    public final WebView mywebview;
    public final SwipeRefreshLayout srlRefreshList;
    public final TextView tvHomePage;
    public final TextView tvMyworksPage;
    public final TextView tvPersonalSettings;
    public final TextView tvVipPage;
    public final ImageView webViewClose;

    private ActivityMain1Binding(LinearLayout rootView, LinearLayout activityMain, FrameLayout flContainer, ImageView ivHomePage, ImageView ivMyworksPage, ImageView ivPersonalSettings, ImageView ivVipPage, LinearLayout llHomePage, LinearLayout llMyworksPage, LinearLayout llPersonalSettings, RelativeLayout llVipPage, WebView mywebview, SwipeRefreshLayout srlRefreshList, TextView tvHomePage, TextView tvMyworksPage, TextView tvPersonalSettings, TextView tvVipPage, ImageView webViewClose) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.flContainer = flContainer;
        this.ivHomePage = ivHomePage;
        this.ivMyworksPage = ivMyworksPage;
        this.ivPersonalSettings = ivPersonalSettings;
        this.ivVipPage = ivVipPage;
        this.llHomePage = llHomePage;
        this.llMyworksPage = llMyworksPage;
        this.llPersonalSettings = llPersonalSettings;
        this.llVipPage = llVipPage;
        this.mywebview = mywebview;
        this.srlRefreshList = srlRefreshList;
        this.tvHomePage = tvHomePage;
        this.tvMyworksPage = tvMyworksPage;
        this.tvPersonalSettings = tvPersonalSettings;
        this.tvVipPage = tvVipPage;
        this.webViewClose = webViewClose;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMain1Binding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent: nothing is attached, and the root gets no layout params from
        // a parent.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMain1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches, so bind receives the layout root, not viewGroup. When z is
        // true the root is added by hand, and viewGroup must then be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_main1, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMain1Binding bind(View view) {
        // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
        // before any id is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the id of the view being looked up, for the error message
        int i = R.id.fl_container;
        // Lookups are nested in a fixed order from fl_container to webViewClose, and the first
        // null ends the chain. When several views are missing, only the earliest in this order is
        // reported.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_container);
        if (frameLayout != null) {
            i = R.id.iv_home_page;
            ImageView ivHomePage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_home_page);
            if (ivHomePage != null) {
                i = R.id.iv_myworks_page;
                ImageView ivMyworksPage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_myworks_page);
                if (ivMyworksPage != null) {
                    i = R.id.iv_personal_settings;
                    ImageView ivPersonalSettings = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_personal_settings);
                    if (ivPersonalSettings != null) {
                        i = R.id.iv_vip_page;
                        ImageView ivVipPage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_vip_page);
                        if (ivVipPage != null) {
                            i = R.id.ll_home_page;
                            LinearLayout llHomePage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_home_page);
                            if (llHomePage != null) {
                                i = R.id.ll_myworks_page;
                                LinearLayout llMyworksPage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_myworks_page);
                                if (llMyworksPage != null) {
                                    i = R.id.ll_personal_settings;
                                    LinearLayout llPersonalSettings = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_personal_settings);
                                    if (llPersonalSettings != null) {
                                        i = R.id.ll_vip_page;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_vip_page);
                                        if (relativeLayout != null) {
                                            i = R.id.mywebview;
                                            // Only the reference is taken; this class applies no
                                            // settings or content to the WebView.
                                            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.mywebview);
                                            if (webView != null) {
                                                i = R.id.srl_refreshList;
                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_refreshList);
                                                if (swipeRefreshLayout != null) {
                                                    i = R.id.tv_home_page;
                                                    TextView tvHomePage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_home_page);
                                                    if (tvHomePage != null) {
                                                        i = R.id.tv_myworks_page;
                                                        TextView tvMyworksPage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_myworks_page);
                                                        if (tvMyworksPage != null) {
                                                            i = R.id.tv_personal_settings;
                                                            TextView tvPersonalSettings = (TextView) ViewBindings.findChildViewById(view, R.id.tv_personal_settings);
                                                            if (tvPersonalSettings != null) {
                                                                i = R.id.tv_vip_page;
                                                                TextView tvVipPage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vip_page);
                                                                if (tvVipPage != null) {
                                                                    i = R.id.webViewClose;
                                                                    ImageView webViewClose = (ImageView) ViewBindings.findChildViewById(view, R.id.webViewClose);
                                                                    if (webViewClose != null) {
                                                                        // Sixteen found children plus the root twice make up
                                                                        // the eighteen constructor arguments. The order must
                                                                        // match the constructor's parameters, because
                                                                        // several neighbouring arguments share a type and a
                                                                        // swap would still compile.
                                                                        return new ActivityMain1Binding(linearLayout, linearLayout, frameLayout, ivHomePage, ivMyworksPage, ivPersonalSettings, ivVipPage, llHomePage, llMyworksPage, llPersonalSettings, relativeLayout, webView, swipeRefreshLayout, tvHomePage, tvMyworksPage, tvPersonalSettings, tvVipPage, webViewClose);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i holds that id. For example, if every
        // view up to mywebview was found but srl_refreshList was not, the message ends with that
        // view's resource name, as package:id/srl_refreshList.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
