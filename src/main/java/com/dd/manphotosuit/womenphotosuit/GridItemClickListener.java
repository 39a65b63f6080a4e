/*
 * Opens the single-creation viewer for a tapped grid cell. It publishes the cell's decoded bitmap
 * and index through AppState, then closes the grid.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener
{
	final Start_ViewCreationGrid grid;
	GridItemClickListener(Start_ViewCreationGrid grid)
	{
		this.grid=grid;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id)
	{
	AppState.currentBitmap=BitmapFactory.decodeFile(grid.filePaths[position]);
	
         // ConfirmDeleteYesListener later reads this index to choose the file to delete.
         AppState.selectedIndex =position;
Intent intent = new Intent(grid,Start_ViewCreationImageView.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		grid.startActivity(intent);
		grid.finishGrid();
	}
}
