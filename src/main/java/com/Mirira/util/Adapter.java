/*
 * Backs the scan-result ListView from a list it holds by reference. Count and items come straight
 * from that list, ids are the positions, and getView fills an itemscanresult row, inflating one
 * only when no recycled row is passed in.
 */
package com.Mirira.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Mirira.R;
import com.Mirira.entity.ScanResultInfo;

import java.util.List;

/**
 * Shows each access point's name, level and authentication in an itemscanresult row.
 */
public class Adapter extends BaseAdapter {
	private List<ScanResultInfo> scanResultInfos;
	private Context context;

	public Adapter(List<ScanResultInfo> scanResultInfos, Context context) {
		this.scanResultInfos = scanResultInfos;
		this.context = context;
	}

	@Override
	public int getCount() {
		return scanResultInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return scanResultInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; every text field is set below, so it never keeps the
		// previous item's values.
		if (convertView == null) {
			// Passing parent with attachToRoot false gives the row layout params from the parent
			// and leaves attaching it to the ListView.
			convertView = LayoutInflater.from(context).inflate(R.layout.itemscanresult, parent, false);
		}
		// The int level is converted with String.valueOf below, because setText with an int would
		// be read as a string resource id.
		ScanResultInfo info = scanResultInfos.get(position);
		((TextView) convertView.findViewById(R.id.tvName)).setText(info.getName());
		((TextView) convertView.findViewById(R.id.tvLevel)).setText(String.valueOf(info.getLevel()));
		((TextView) convertView.findViewById(R.id.tvAuthentication)).setText(info.getAuthentication());
		return convertView;
	}
}
