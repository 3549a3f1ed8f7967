/*
 * Shows the foods of one BaseFood day passed in the launching intent. afterInjection reads the
 * extra, sets the day label and fills the list. The action bar title then reuses the same day,
 * since BaseActivity builds it afterwards. The item click listener is attached only while the
 * activity is started.
 */
package com.torlenex.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.torlenex.app.R;
import com.torlenex.app.ui.adapter.FoodListAdapter;
import com.torlenex.app.util.Constants;
import com.torlenex.app.vo.BaseFood;

public class EatDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.dayTV)
    TextView dayTV;

    @BindView(R.id.eatsLV)
    ListView eatsLV;


    BaseFood baseFood;

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_eat_detail);
    }

    @Override
    protected void afterInjection() {
        // The launching intent must carry EXTRA_BASE_FOOD; without it baseFood is null and the
        // next line fails.
        baseFood = getIntent().getParcelableExtra(Constants.EXTRA_BASE_FOOD);
        dayTV.setText(getString(R.string.day_with_param, baseFood.getDay()));

        initEatsListView();
    }

    private void initEatsListView() {
        FoodListAdapter foodListAdapter = new FoodListAdapter(this, baseFood.getFoods());
        eatsLV.setAdapter(foodListAdapter);
    }

    @Override
    protected int actionLeftMenuDrawable() {
        return R.drawable.ic_back_arrow;
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected String getActionTitle() {
        // This is safe to read here only because BaseActivity calls afterInjection, which sets
        // baseFood, before building the action bar.
        return baseFood.getDay();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attaching in onStart and detaching in onStop mirrors how BaseActivity handles the
        // refresh listener.
        eatsLV.setOnItemClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        eatsLV.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
