/*
 * Binds each PathRecord of a list into a row layout. It fills three text views: distance in
 * kilometres with two decimals, duration through MotionUtils.formatseconds, and calorie as a whole
 * number.
 */
package com.evlavan.motion.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evlavan.motion.R;
import com.evlavan.motion.commmon.bean.PathRecord;
import com.evlavan.motion.sport_motion.MotionUtils;

import java.text.DecimalFormat;
import java.util.List;

public class SportCalendarAdapter extends BaseQuickAdapter<PathRecord,BaseViewHolder> {
    /**
     * Always prints two fraction digits, so 1234 metres becomes 1.234 km and shows as 1.23. The
     * decimal separator follows the default locale.
     */
    private DecimalFormat distanceFormat=new DecimalFormat("0.00");
    /**
     * The pattern "#" prints no fraction digits and rounds half-even by default, so 12.5 shows as
     * 12 and 13.5 as 14.
     */
    private DecimalFormat calorieFormat=new DecimalFormat("#");

    public SportCalendarAdapter(int layoutResId, List<PathRecord> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PathRecord item) {
        // distance is stored in metres, shown in kilometres
        helper.setText(R.id.distance,distanceFormat.format(item.getDistance()/1000d));
        helper.setText(R.id.duration,MotionUtils.formatseconds(item.getDuration()));
        helper.setText(R.id.calorie,calorieFormat.format(item.getCalorie()));
    }
}
