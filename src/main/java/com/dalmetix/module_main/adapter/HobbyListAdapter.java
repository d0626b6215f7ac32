/*
 * Shows a read-only list of the hobbies saved under SPUtils key "sp_hobbys", the same key
 * HobbyAdapter.saveHobbies writes. The list is empty until getHobbies is called. getHobbies
 * reloads the saved map, keeps only its values and hands them to the adapter, and isEmpty then
 * reports whether any were found.
 */
package com.dalmetix.module_main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenlelix.dxbase.net.UrlManager;
import com.zenlelix.dxbase.utils.GsonUtils;
import com.zenlelix.dxbase.utils.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.dalmetix.common_library.adapter.CommonRecyclerAdapter;
import com.dalmetix.common_library.adapter.ViewHolder;
import com.dalmetix.common_library.utils.glide.GlideUtils;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.bean.HobbyItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 爱好的adapter
 */
public class HobbyListAdapter extends CommonRecyclerAdapter<HobbyItemBean> {
    private Context mCtx;
    private List<HobbyItemBean> hobbies;

    public HobbyListAdapter(Context context) {
        super(context);
        mCtx = context;
        hobbies = new ArrayList<>();
        setLayoutId(R.layout.cell_hobby);
    }

    public boolean isEmpty() {
        return hobbies.isEmpty();
    }

    /**
     * Clears first so repeated calls do not append duplicates. If nothing is stored, setList still
     * runs with an empty list, so old rows disappear.
     */
    public void getHobbies() {
        hobbies.clear();
        String hobbys = SPUtils.getInstance().getString("sp_hobbys");
        if (!TextUtils.isEmpty(hobbys)) {
            Map<Integer, HobbyItemBean> map = GsonUtils.fromJson(hobbys, new TypeToken<Map<Integer, HobbyItemBean>>() {
            }.getType());
            // Position keys are dropped; rows appear in the map's iteration order.
            hobbies.addAll(map.values());
        }
        setList(hobbies);
    }

    @Override
    public void convert(ViewHolder holder, int position, HobbyItemBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // Reuses cell_hobby but hides the selection mark, since this list cannot be edited.
        holder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
        GlideUtils.loadGifImage(mCtx, holder.getView(R.id.iv_head), UrlManager.getRootUrl() + item.getRemarks());
    }
}
