/*
 * Shows a pre-launch screen with two toggleable permission cards, storage and phone state, plus an
 * agreement line whose user-agreement and privacy links are made clickable through
 * PrivacyClickSpan. onSmViewCreated builds the text, the card list and the AppBootstrap, starts
 * its preload and sets the lock-activity setting. It must run before any click, since
 * checkPermissions reads mAdapter and proceedToApp uses mAppStart. Pressing button1 requests the
 * permissions of the cards still selected. Whether they are granted or denied, proceedToApp then
 * shows a non-cancelable loading dialog and launches the bootstrap, whose onFinished callback
 * calls proceed(false); any other click finishes the screen, and onStop dismisses the dialog.
 */
package com.galbedex.photo.views.activity;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.R;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.mvvm.BaseViewModel;
import com.galbedex.photo.base.mvvm.view.BaseVmActivity;
import com.galbedex.photo.base.util.PrivacyClickSpan;
import com.galbedex.photo.base.util.cutout.CutoutManager;
import com.galbedex.photo.base.views.utils.CommonUISetUtil;
import com.galbedex.photo.databinding.PermissionItemBinding;
import com.galbedex.photo.databinding.PermissionReadBinding;
import com.galbedex.photo.lib.common.permission.PermissionUtil;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.net.loader.file.file.SmNetProgressDialog;
import com.bramerel.app.base.AppBootstrap;

import java.util.ArrayList;
import java.util.List;

public class PermissionReadActivity extends BaseVmActivity<PermissionReadBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * Built in proceedToApp and null until then, which is why onStop checks it.
     */
    private Dialog loadingDialog;
    /**
     * Created and preloaded in onSmViewCreated; proceedToApp calls launch() on it.
     */
    private AppBootstrap mAppStart;
    /**
     * Its selectedItems list is the only input to the permission request in checkPermissions.
     */
    PermissionAdapter mAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_read;
    }
    /**
     * Turns the selected cards into a permission array and requests it; the app proceeds whether
     * the request succeeds or fails, so denying a permission never blocks launch.
     */
    private void checkPermissions(){
        Runnable runnable = () -> {
            proceedToApp();
        };
        int size = mAdapter.selectedItems.size();
        String[] permissions=new String[size];
        // With every card deselected no request is made and the app starts at once.
        if(size==0){
            runnable.run();
            return;
        }
        // The array order follows selectedItems: list order for untouched cards, with any card
        // re-selected after a deselect appended at the end.
        for (int i = 0; i<size; i++){
            permissions[i]   =  mAdapter.selectedItems.get(i).getPermission();
        }
        PermissionUtil.checkAndRequestPermissions(this,false
                , new PermissionUtil.SimpleOnPermissionRequestCallback(){
                    @Override
                    public void onSuccess() {
                        runnable.run();
                    }
                    @Override
                    public void onFailed() {
                        runnable.run();
                    }
                }, permissions);
    }
    /**
     * A new dialog is built on every call but shown only while AppUtil reports the activity as
     * running; launch() runs either way.
     */
    private void proceedToApp(){
        loadingDialog = new SmNetProgressDialog.Builder(this).setCancelable(false).create();
        if (! AppUtil.isActivityNotRun(this)) {
            loadingDialog.show();
        }
        mAppStart.launch();
    }
    @Override
    public void onClick(View view) {
        // Only button1 and button2 register this listener, so every other click here comes from
        // button2 and closes the screen.
        if(view == mBinding.button1){
            checkPermissions();
        }else{
            finish();
        }
    }

    @Override
    public void onSmViewCreated(@Nullable Bundle savedInstanceState) {
        setStatusBar(true,true);
        // Sizes iconView to the height CutoutManager reports for the cutout and status bar,
        // reserving that space at the top.
        int cutOutAndStatusMaxHeight = CutoutManager.getCutOutAndStatusMaxHeight(this);
        ViewGroup.LayoutParams layoutParams = mBinding.iconView.getLayoutParams();
        layoutParams.height = cutOutAndStatusMaxHeight;
        mBinding.iconView.requestLayout();
        // The literal "user" and "privacy" format arguments are the link targets that the loop
        // below compares with each URLSpan URL.
        String agreementHtml = getString(R.string.privacy_dialog_agreement,"user",getString(R.string.user_tip),"privacy",getString(R.string.user_privacy_tip));
        Spanned spanned;
        // FROM_HTML_MODE_LEGACY exists only from API 24; older releases use the single-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(agreementHtml,  Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(agreementHtml);
        }
        // Each parsed anchor becomes a URLSpan; those pointing at "user" or "privacy" are swapped
        // for a PrivacyClickSpan of the matching type, and any other URL gets no click span.
        URLSpan[] urls = spanned.getSpans(0, spanned.length(), URLSpan.class);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        List<PrivacyClickSpan> privacyClickSpans = new ArrayList<>();
        for (URLSpan span : urls) {
            PrivacyClickSpan privacyClickSpan = null;
            if ("user".equals(span.getURL())) {
                privacyClickSpan = new PrivacyClickSpan(this,PrivacyClickSpan.TYPE_USER_AGREEMENT);
            }else if("privacy".equals(span.getURL())) {
                privacyClickSpan = new PrivacyClickSpan(this,PrivacyClickSpan.TYPE_PRIVACY);
            }
            if (null != privacyClickSpan) {
                // getSpanStart and getSpanEnd return -1 for a span not attached to this text, so
                // such spans are dropped.
                privacyClickSpan.start = spannableStringBuilder.getSpanStart(span);
                privacyClickSpan.end = spannableStringBuilder.getSpanEnd(span);
                if (privacyClickSpan.start != -1 && privacyClickSpan.end != -1) {
                    privacyClickSpans.add(privacyClickSpan);
                }
            }
        }
        // Removes every span, the original URLSpans and any HTML styling included, so only the
        // PrivacyClickSpans stay; the saved offsets remain valid because the characters are
        // unchanged.
        spannableStringBuilder.clearSpans();
        for (PrivacyClickSpan clickSpan : privacyClickSpans ) {
            spannableStringBuilder.setSpan(clickSpan, clickSpan.start, clickSpan.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        mBinding.text3.setText(spannableStringBuilder);
        // LinkMovementMethod is what routes taps on the text to the clickable spans set above.
        mBinding.text3.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.button1.setOnClickListener(this);
        mBinding.button2.setOnClickListener(this);
        // The order built here is both the display order and the starting request order.
        List<PermissionItem> permissionItems = new ArrayList<>();
        PermissionItem storageItem = new PermissionItem();
        storageItem.setName(getString(R.string.permission_name_storage));
        storageItem.setIconRes(R.drawable.icon_permission_chucun);
        storageItem.setInfo(getString(R.string.permission_name_storage_info));
        storageItem.setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionItems.add(storageItem);
        PermissionItem deviceItem = new PermissionItem();
        deviceItem.setName(getString(R.string.permission_name_divece));
        deviceItem.setIconRes(R.drawable.icon_permission_shebei);
        deviceItem.setInfo(getString(R.string.permission_name_divece_info));
        deviceItem.setPermission(Manifest.permission.READ_PHONE_STATE);
        permissionItems.add(deviceItem);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter   = new PermissionAdapter();
        mAdapter.items = permissionItems;
        // Every card starts selected. Both lists hold the same instances, and PermissionItem keeps
        // Object equality, so the adapter's contains and remove match by identity.
        mAdapter.selectedItems.addAll(permissionItems);
        mBinding.recyclerView.setAdapter(mAdapter);
        CommonUISetUtil.closeDefaultAnimator(mBinding.recyclerView);
        mAppStart = new AppBootstrap(this);
        mAppStart.init(true,getIntent().getData());
        // onLoaded is ignored; once the bootstrap finishes, successful or not, proceed(false)
        // continues startup.
        mAppStart.setCallback(new AppBootstrap.StartCallback() {
            @Override
            public void onLoaded(@Nullable Object fragment) {

            }

            @Override
            public void onFinished(boolean success) {
                mAppStart.proceed(false);
            }
        });
        // The lock-activity setting is turned off when the channel or the package name contains
        // one of the listed substrings and turned on otherwise; it is rewritten on each creation
        // of this screen.
        if(SmHttpClient.getChannel(this).contains("huawei")||
                getPackageName().contains("hxcalendar")){
            UserDataManager.getInstance().getUserSetting(this).setShowLockActivity(false);
        }else{
            UserDataManager.getInstance().getUserSetting(this).setShowLockActivity(true);
        }
        // Preloading starts while the user reads this screen, ahead of the launch() call in
        // proceedToApp.
        mAppStart.preload();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Covers a user who never pressed button1, in which case no dialog exists.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
    /**
     * Data holder for one permission card; with no equals or hashCode override, list lookups
     * compare instances.
     */
    static class PermissionItem {
        private String info;
        private String summary;
        private String permission;
        private String name;
        private int iconRes;


        public String getInfo() {
            return info;
        }

        public String getSummary() {
            return summary;
        }

        public String getPermission() {
            return permission;
        }

        public String getName() {
            return name;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }
    }
    static class PermissionViewHolder extends RecyclerView.ViewHolder {
        private PermissionItemBinding binding;

        public PermissionViewHolder(PermissionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        // 获取 Binding
        public PermissionItemBinding getBinding() {
            return binding;
        }
    }
   /**
    * Holds the cards and the subset the user keeps selected; the activity sets items directly
    * before attaching the adapter.
    */
   static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private List<PermissionItem> items;

        List<PermissionItem> selectedItems=new ArrayList<>();
       /**
        * Flips the item's membership and repaints the card at once; the caller then rebinds the
        * row, which repaints it again from selectedItems. A card selected again is appended at the
        * end of the list.
        */
       private void toggleSelection(PermissionItem item, PermissionViewHolder holder) {
           if (selectedItems.contains(item)) {
               holder.getBinding().root.setBackgroundResource(R.drawable.ic_permission_uncheck);
               selectedItems.remove(item);
           } else {
               holder.getBinding().root.setBackgroundResource(R.drawable.ic_permission_check1);
               selectedItems.add(item);
           }
       }
       @Override
       public int getItemCount() {
           // A null items list shows no rows.
           return items == null ? 0 : items.size();
       }
       @Override
       public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
           PermissionItem item = items.get(position);
           // The title view shows the item's info text and the content view its name.
           holder.getBinding().title.setText(item.getInfo());
           holder.getBinding().content.setText(item.getName());
           holder.getBinding().iconView.setImageResource(item.iconRes);
           // The background is always derived from selectedItems, so a recycled holder shows the
           // current item's state rather than a stale one.
           holder.getBinding().root.setBackgroundResource(!selectedItems.contains(item)
                   ? R.drawable.ic_permission_uncheck
                   : R.drawable.ic_permission_check1
                   );
           // The listener captures the position from this bind, and notifyItemChanged rebinds that
           // row.
           holder.getBinding().root.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   toggleSelection(item, holder);
                   notifyItemChanged(position);
               }
           });
       }
       @NonNull
       @Override
       public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
           // Inflated without attaching, because RecyclerView attaches the row itself.
           PermissionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                   R.layout.activity_permission_item,parent,false);
           return new PermissionViewHolder(binding);
       }
   }
}
