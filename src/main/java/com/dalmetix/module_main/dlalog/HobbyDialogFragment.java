/*
 * A full-screen dialog bound to a HobbyDialogModel through the layout's viewModel variable, with
 * its list shown as a three-column grid. When the model's status turns true, the dialog dismisses
 * itself and then posts a HobbyEvent on the default EventBus for any subscriber.
 */
package com.dalmetix.module_main.dlalog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenlelix.dxbase.dialog.DXDialogFragment;
import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.databinding.MainDialogHobbyBinding;
import com.dalmetix.module_main.events.HobbyEvent;
import com.dalmetix.module_main.viewmodel.HobbyDialogModel;

import org.greenrobot.eventbus.EventBus;

public class HobbyDialogFragment extends DXDialogFragment<MainDialogHobbyBinding> {
    @Override
    public int contentViewId() {
        return R.layout.main_dialog_hobby;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public HobbyDialogModel getBindViewModel() {
        return createViewModel(HobbyDialogModel.class);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initView() {
        // The observer is tied to this fragment's lifecycle, so it receives status values only
        // while the dialog is alive.
        getBindViewModel().getStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Only true acts. A false status leaves the dialog open.
                if (b) {
                    dismiss();
                    EventBus.getDefault().post(new HobbyEvent());
                }
            }
        });

        // Three items per row.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }
}
