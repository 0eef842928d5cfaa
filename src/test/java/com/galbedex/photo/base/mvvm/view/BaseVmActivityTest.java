package com.galbedex.photo.base.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.view.ViewGroup;

import com.galbedex.photo.base.mvvm.BaseViewModel;
import com.galbedex.photo.base.util.PrivacyClickSpan;
import com.galbedex.photo.databinding.PermissionReadBinding;
import com.galbedex.photo.views.activity.PermissionReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The first-run screen (a BaseVmActivity) opens with its data-bound layout and its ViewModel.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseVmActivityTest {

    @Test
    public void permissionReadActivity_opensWithItsBindingAndViewModel() {
        ActivityController<PermissionReadActivity> controller =
                Robolectric.buildActivity(PermissionReadActivity.class).setup();
        PermissionReadActivity activity = controller.get();

        // The binding is the layout's own, and it is what the window shows.
        assertTrue(activity.mBinding instanceof PermissionReadBinding);
        PermissionReadBinding binding = (PermissionReadBinding) activity.mBinding;
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(binding.getRoot(), content.getChildAt(0));
        assertNotNull(binding.button1);
        assertNotNull(binding.button2);
        // The ViewModel comes from the type argument BaseViewModel.
        assertNotNull(activity.mViewModel);
        assertEquals(BaseViewModel.class, activity.mViewModel.getClass());
        // onSmViewCreated ran: the privacy text carries the two links, the list its two permission rows.
        Spanned text = (Spanned) binding.text3.getText();
        assertEquals(2, text.getSpans(0, text.length(), PrivacyClickSpan.class).length);
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
        // The screen did not ask for the loading view.
        assertNull(activity.getLoadingViewManager());
        controller.pause().stop().destroy();
    }
}
