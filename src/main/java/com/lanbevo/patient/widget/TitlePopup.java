/*
 * A PopupWindow that shows a list of text rows below an anchor view. Callers must set the list,
 * item layout and item text ids before the first showAnchored, because initList throws if any of
 * them is 0. addItems wraps each title in an ActionItem and flags the data as changed.
 * showAnchored then builds the list once, measures the anchor on screen, and refreshes the adapter
 * and caps the height only when items were added. It places the popup horizontally according to
 * direction. Tapping a row dismisses the popup and then passes the ActionItem and its position to
 * the listener.
 */
package com.lanbevo.patient.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 标题栏弹出菜单窗口
 */
public class TitlePopup extends PopupWindow {
	/**
	 * Used for inflation, resources and dp conversion, so it must be set before setWidth runs in
	 * the constructor.
	 */
	Context context;

	// 屏幕宽度
	private int screenWidth;
	/**
	 * Stays null until the first showAnchored, which uses that null to decide whether to call
	 * initList.
	 */
	private ListView listView;

	private int listResId;
	private int itemLayoutId;
	private int itemContentId;

	/**
	 * Set by addItems and cleared by refreshAdapter. The height is recomputed only while this is
	 * true.
	 */
	private boolean dataChanged;
	/**
	 * Copied from the ListView's layout width in initList, so a WRAP_CONTENT width (-2) makes
	 * listWidth / 2 equal to -1.
	 */
	private int listWidth;
	private TopAdapter adapter;

	/**
	 * Reused buffer for getLocationOnScreen.
	 */
	private final int[] location = new int[2];

	private Rect anchorRect = new Rect();

	/**
	 * Raw pixel gap from the screen edge for directions 0 and 1; it is not converted from dp.
	 */
	protected int offset = 10;

	private int gravity = Gravity.NO_GRAVITY;

	// 0: 靠左, 1: 靠右, 3: 居中, 4: 与锚点左边对齐
	private int direction = 1;

	/**
	 * Space in dp kept free below the popup when its height is capped.
	 */
	private int bottomMarginDp = 50;

	/**
	 * width goes through the overridden setWidth, so it is in dp, while height is passed on in
	 * pixels.
	 */
	public TitlePopup(Context context, int width, int height, int layout) {
		super(context);

		this.context = context;

		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true); // 设置外部可点击

		screenWidth = getScreenWidth(this.context);
		setWidth(width);
		setHeight(height);
		setBackgroundDrawable(new BitmapDrawable(this.context.getResources()));
		setContentView(LayoutInflater.from(this.context).inflate(layout, null));
	}

	public TitlePopup(Context context, int layout) {
		this(context, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, layout);
	}

	/**
	 * Negative values are the layout constants MATCH_PARENT (-1) and WRAP_CONTENT (-2) and pass
	 * through unchanged. Others are dp, for example 120 at density 2.0 becomes 240 px.
	 */
	@Override
	public void setWidth(int width) {
		if (width < 0) {
			super.setWidth(width);
		} else {
			super.setWidth(dpToPx(width));
		}
	}

	/**
	 * The added 0.5 rounds to the nearest pixel before the cast truncates. For example, 10 dp at
	 * density 1.75 gives 17.5 + 0.5 = 18.
	 */
	protected int dpToPx(int dp) {
		return (int) (this.context.getResources().getDisplayMetrics().density
				* dp + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public void setListResId(int resId) {
		this.listResId = resId;
	}

	public void setItemLayoutId(int resId) {
		this.itemLayoutId = resId;
	}

	public void setItemContentId(int resId) {
		this.itemContentId = resId;
	}

	private void initList() {
		if (listResId == 0 || itemLayoutId == 0 || itemContentId == 0) {
			throw new NullPointerException(
					"listresId ,itemLayoutId,itemContentId need set");
		}
		// The list must live in the content view inflated in the constructor.
		listView = (ListView) getContentView().findViewById(listResId);
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		listWidth = params.width;
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View view,
					final int position, long id) {
				// The popup is dismissed before the listener runs, so the listener sees it already
				// closed.
				dismiss();
				if (onItemClickListener != null)
					onItemClickListener.onActionItemClick(
							(ActionItem) items.get(position), position);
			}
		});

	}

	/**
	 * Holds only ActionItem objects. addItems appends to it and nothing here clears it, so
	 * repeated calls add up.
	 */
	ArrayList items = new ArrayList();

	/**
	 * A null or empty array leaves both items and dataChanged unchanged.
	 */
	public void addItems(String[] titles) {
		if (titles != null && titles.length > 0) {
			for (int i = 0, size = titles.length; i < size; i++) {
				ActionItem actionItem = new ActionItem(this, this.context)
						.setText(titles[i]);
				items.add(actionItem);
			}
			dataChanged = true;
		}
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	OnItemOnClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemOnClickListener listener) {
		this.onItemClickListener = listener;
	}

	/**
	 * Creates and attaches the adapter only on the first call; later calls just notify it.
	 */
	private void refreshAdapter() {
		dataChanged = false;
		if (null == adapter) {
			adapter = new TopAdapter(this);
			listView.setAdapter(adapter);
		}

		adapter.notifyDataSetChanged();
	}

	public void showAnchored(View parent, View anchor) {
		if (listView == null) {
			initList();
		}
		// With no anchor, the parent's own screen bounds serve as the anchor.
		if (anchor == null) {
			parent.getLocationOnScreen(location);
			anchorRect.set(location[0], location[1], location[0]
					+ parent.getWidth(), location[1] + parent.getHeight());
		} else {
			anchor.getLocationOnScreen(location);
			anchorRect.set(location[0], location[1], location[0]
					+ anchor.getWidth(), location[1] + anchor.getHeight());
		}
		if (dataChanged) {
			refreshAdapter();
			// For example, screen height 1920, anchor bottom 200 and density 3 give 1920 - 200 -
			// 150 = 1570 px.
			int maxHeight = getScreenHeight(this.context) - anchorRect.bottom
					- dpToPx(bottomMarginDp);
			setHeight(maxHeight);
		}
		// With NO_GRAVITY the x and y are offsets from the top-left. For example, with listWidth
		// 300 and screenWidth 1080, case 0 gives 160, case 1 gives 920 and case 3 gives 390.
		switch (direction) {
		case 0:
			showAtLocation(parent, gravity, offset + listWidth / 2,
					anchorRect.bottom);
			break;
		case 1:
			showAtLocation(parent, gravity, screenWidth - offset - listWidth
					/ 2, anchorRect.bottom);
			break;
		case 3:
			showAtLocation(parent, gravity, screenWidth / 2 - listWidth / 2,
					anchorRect.bottom);
			break;
		case 4:
			showAtLocation(parent, gravity, anchorRect.left, anchorRect.bottom);
			break;
		default:
			throw new RuntimeException("unknow mDirection");
		}
	}

	class TopAdapter extends BaseAdapter {

		final TitlePopup popup;

		TopAdapter(TitlePopup popup) {
			this.popup = popup;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows carry their ViewHolder as a tag, which the ViewHolder constructor
			// sets.
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(popup.context).inflate(
						popup.itemLayoutId, parent, false);
				holder = new ViewHolder(convertView, popup.itemContentId);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			ActionItem item = (ActionItem) items.get(position);
			holder.bind(item);
			// The icon is drawn on the left with 10 px padding, and only when it is not null.
			if (item.getIcon() != null) {
				holder.textView.setCompoundDrawablePadding(10);
				holder.textView.setCompoundDrawablesWithIntrinsicBounds(
						item.getIcon(), null, null, null);
			}
			return convertView;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public int getCount() {
			return items.size();
		}

	}

	/**
	 * The constructor stores the holder as the view's tag, which getView reads back for recycled
	 * rows.
	 */
	static class ViewHolder {
		public TextView textView;

		public ViewHolder(View convertView, int textContentId) {
			textView = (TextView) convertView.findViewById(textContentId);
			convertView.setTag(this);
		}

		public void bind(ActionItem item) {
			textView.setText(item.getText());
		}
	}

	/**
	 * Keeps the application context, throws if the context is null, and returns itself from
	 * setText so calls can be chained as addItems does.
	 */
	public class ActionItem {
		private Drawable icon;
		private CharSequence text;
		private Context context;
		final TitlePopup popup;

		public ActionItem(TitlePopup titlePopup, Context context) {
			popup = titlePopup;
			if (context == null) {
				throw new NullPointerException("ActionItem#context is null");
			}
			this.context = context.getApplicationContext();
		}

		public ActionItem setText(CharSequence text) {
			this.text = text;
			return this;
		}

		public Drawable getIcon() {
			return icon;
		}

		public CharSequence getText() {
			return text;
		}

	}

	/**
	 * Called with the clicked item and its list position after the popup has been dismissed.
	 */
	public interface OnItemOnClickListener {
		public void onActionItemClick(ActionItem item, int position);
	}

}
