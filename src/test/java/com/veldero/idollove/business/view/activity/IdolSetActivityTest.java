/*
 * Opens IdolSetActivity directly and checks its title text, the grid's span of four and that its
 * eight cells fill two full rows.
 */
package com.veldero.idollove.business.view.activity;

import static com.veldero.idollove.business.view.activity.SearchActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** IdolSetActivity, which nothing opens, shows its title and a grid of eight cells, four a row. */
public class IdolSetActivityTest extends AppTestBase {

    @Test
    public void opensWithItsGrid() {
        IdolSetActivity set = Robolectric.buildActivity(IdolSetActivity.class).setup().get();
        RecyclerView grid = set.findViewById(R.id.rv_idol_set);
        assertTrue(byText(set.getWindow().getDecorView(), "设置你的爱豆") != null);
        // Span 4 with 8 items gives two rows of four.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(8, grid.getAdapter().getItemCount());
        // Items 3 and 7 are each the last cell of their row, so equal left edges mean the second
        // row lines up under the first.
        assertEquals(row(grid, 3).getLeft(), row(grid, 7).getLeft());
    }
}
