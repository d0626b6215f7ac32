/*
 * Shows a grid of hobby items whose taps toggle a selection, held in selectPos keyed by adapter
 * position. The constructor loads earlier selections from SPUtils key "sp_hobbys", and saveHobbies
 * writes the map back as JSON under the same key. getHobbyStr joins the selected values for
 * sending elsewhere.
 */
package com.dalmetix.module_main.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zenlelix.dxbase.net.UrlManager;
import com.zenlelix.dxbase.utils.GsonUtils;
import com.zenlelix.dxbase.utils.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.dalmetix.common_library.adapter.CommonRecyclerAdapter;
import com.dalmetix.common_library.adapter.ViewHolder;
import com.dalmetix.common_library.utils.glide.GlideUtils;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.bean.HobbyItemBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 爱好的adapter
 */
public class HobbyAdapter extends CommonRecyclerAdapter<HobbyItemBean> {
    private Context mCtx;
    /**
     * Maps adapter position to the item that was at that position when it was tapped.
     */
    private HashMap<Integer, HobbyItemBean> selectPos;

    public HobbyAdapter(Context context) {
        super(context);
        mCtx = context;
        getHobbies();
        setLayoutId(R.layout.cell_hobby);
    }

    public void saveHobbies() {
        String hobbyJson = GsonUtils.toJson(selectPos);
        SPUtils.getInstance().put("sp_hobbys", hobbyJson);
    }

    /**
     * Appends each selected value followed by a comma, so values a and b give "a,b," and an empty
     * selection gives "". The order follows map iteration.
     */
    public String getHobbyStr() {
        StringBuffer stringBuffer = new StringBuffer();
        for (HobbyItemBean bean : selectPos.values()) {
            stringBuffer.append(bean.getValue()).append(",");
        }
        return stringBuffer.toString();
    }

    public void getHobbies() {
        String hobbys = SPUtils.getInstance().getString("sp_hobbys");
        if (!TextUtils.isEmpty(hobbys)) {
            // Restores the map saved by saveHobbies, with its JSON keys read back as Integer
            // positions.
            selectPos = GsonUtils.fromJson(hobbys, new TypeToken<Map<Integer, HobbyItemBean>>() {
            }.getType());
        } else {
            selectPos = new HashMap<>();
        }
    }

    @Override
    public void convert(ViewHolder holder, int position, HobbyItemBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // The listener captures this bind's position and item. After toggling, notifyItemChanged
        // rebinds the row so the check icon below is redrawn.
        holder.getView(R.id.iv_head).setOnClickListener(view -> {
            if (selectPos.containsKey(position)) {
                selectPos.remove(position);
            } else {
                selectPos.put(position, item);
            }
            notifyItemChanged(position);
        });
        GlideUtils.loadGifImage(mCtx, holder.getView(R.id.iv_head), UrlManager.getRootUrl() + item.getRemarks());
        // The check icon reflects whether this position is currently in the selection map.
        if (selectPos.containsKey(position)) {
            holder.setImageResource(R.id.iv_select, R.drawable.register_icon_duihao_select);
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.register_icon_duihao_normal);
        }
    }
}
