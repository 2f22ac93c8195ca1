/*
 * Feeds an expandable list of download tasks split into two fixed groups: index 0 holds downloads
 * in progress and index 1 finished ones, and each header shows its group's count. Each child row
 * shows a task's name, version, icon, progress and an action button chosen by the task's state.
 * Button taps drive the shared DownloadManager instance and post messages to the same Handler the
 * constructor passes to that manager. One selected row, kept in selectedGroup and selectedChild
 * with -1 for none, reveals its delete bar, and every selection change redraws the whole list.
 */
package com.rensavex.platform.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.activity.DownloadActivity;
import com.rensavex.platform.callback.ImageLoadCallback;
import com.rensavex.platform.cache.DownloadManager;
import com.rensavex.platform.cache.ImageLoader;
import com.rensavex.platform.model.DownloadGroup;
import com.rensavex.platform.model.DownloadInfo;
import com.rensavex.platform.model.DownloadInfo.DownType;
import com.rensavex.platform.util.ApkInstaller;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.DownloadItemView;
import com.rensavex.platform.view.SectionHeaderView;

import java.io.File;
import java.util.List;

/**
 * 下载管理的适配器
 * 
 */
public class DownloadAdapter extends BaseExpandableListAdapter {
	Context context;
	private List<DownloadGroup> groups;
	protected Handler handler;
	private ImageLoader imageLoader;
	DownloadManager downloadManager;
	/**
	 * -1 in both fields means no row is selected; setSelection writes them and getChildView
	 * compares them with each row's position to decide which row shows its delete layout.
	 */
	private int selectedGroup = -1;
	private int selectedChild = -1;

	public DownloadAdapter(Context c, Handler handler, List<DownloadGroup> downLoadItems) {
		this.context = c;
		this.groups = downLoadItems;
		this.handler = handler;
		this.imageLoader = new ImageLoader();
		downloadManager = DownloadManager.getInstance();
		// The adapter and the shared manager instance receive the same handler, so the adapter's
		// messages and the manager's messages go to one receiver.
		downloadManager.setHandler(handler);
	}

	// 更新数据 
	public void setData(List<DownloadGroup> downLoadItems) {
		// Keeps the caller's list by reference and redraws; because getGroupCount is fixed, the
		// new list must still hold entries at index 0 and 1.
		this.groups = downLoadItems;
		this.notifyDataSetChanged();
	}

	// 数据分组
	public int getGroupCount() {
	   // Always two, whatever the list size, so groups must contain at least two entries or
	   // getChildrenCount and getGroupView will index past its end.
	   return 2;
	}

	public int getChildrenCount(int groupPosition) {
		// A null or empty download list counts as zero children rather than failing on size().
		if (groups.get(groupPosition).getDownloads() != null && !groups.get(groupPosition).getDownloads().isEmpty()) {
			return groups.get(groupPosition).getDownloads().size();
		} else {
			return 0;
		}
	}

	public Object getGroup(int groupPosition) {
		return getGroupItem(groupPosition);
	}

	public DownloadGroup getGroupItem(int groupPosition) {
		return this.groups.get(groupPosition);
	}

	public Object getChild(int groupPosition, int childPosition) {
		return getChildItem(groupPosition, childPosition);
	}

	public DownloadInfo getChildItem(int groupPosition, int childPosition) {
		return this.groups.get(groupPosition).getDownloads().get(childPosition);
	}

	public long getGroupId(int groupPosition) {
		// The position doubles as the id, with 0 for a null or empty list; hasStableIds returns
		// false, so these ids are not relied on across data changes.
		if (groups == null || groups.isEmpty()) {
			return 0;
		}
		return groupPosition;
	}

	public long getChildId(int groupPosition, int childPosition) {
		// Same scheme as getGroupId: the child position is the id, and a group without downloads
		// yields 0.
		if (groups.get(groupPosition).getDownloads() == null || groups.get(groupPosition).getDownloads().isEmpty()) {
			return 0;
		}
		return childPosition;
	}

	public boolean hasStableIds() {
		return false;
	}

	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if (null == convertView) {
			holder = new GroupViewHolder();
			// SectionHeaderView creates its own child views; the holder caches them in the tag so
			// recycled headers skip the lookups.
			SectionHeaderView groupItem = new SectionHeaderView(context);
			holder.contentLayout = null;
			holder.titleTipIv = groupItem.getTitleTipIv();
			holder.nameTv = groupItem.getNameTv();
			holder.expendIv = groupItem.getExpendIv();
			convertView = groupItem;
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		// The arrow is set on every bind because a recycled header keeps whichever icon it last
		// showed.
		if(isExpanded){
			holder.expendIv.setBackgroundResource(ResourceIds.Drawable2.triangleUp);
		}else{
			holder.expendIv.setBackgroundResource(ResourceIds.Drawable2.triangleDown);
		}
		if(groupPosition==0){
			holder.titleTipIv.setImageResource(ResourceIds.Drawable2.downloadIng);
			// The group's count fills the string resource's placeholder, so a count of 3 yields
			// the in-progress title with 3 in it.
			holder.nameTv.setText(context.getResources().getString(ResourceIds.StringRes.downloading,getGroupItem(0).getCount()));
		}else if (1==groupPosition){
			holder.titleTipIv.setImageResource(ResourceIds.Drawable2.downloadFinished);
			holder.nameTv.setText(context.getResources().getString(ResourceIds.StringRes.downloadFinish,getGroupItem(1).getCount()));
		}
		return convertView;
	}

	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {

		ChildViewHolder holder;
		if (null == convertView) {
			holder = new ChildViewHolder();
			
			DownloadItemView childItem = new DownloadItemView(context);
			holder.appIconIv = childItem.getAppIconIv();
			holder.nameTv = childItem.getNameTv();
			holder.versionTv = childItem.getVersionTv();
			holder.downloadBar = childItem.getDownloadBar();
			holder.downloadBarLayout = childItem.getDownloadBarLayout();
			holder.curDownTv = childItem.getCurDownTv();
			holder.sizeTv = childItem.getSizeTv();
			holder.statusTv = childItem.getStatusTv();
			holder.downTypeIv = childItem.getDownTypeIv();
			holder.downLoadDelLayout = childItem.getDownLoadDelLayout();
			holder.leftLayout = childItem.getLeftLayout();
			holder.downloadDelBtn = childItem.getDownloadDelBtn();
			
			convertView = childItem;
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		// Hidden first because a recycled row may have been the selected one; it is shown again
		// further down only for the row that matches the selection.
		holder.downLoadDelLayout.setVisibility(View.GONE);

		final DownloadInfo downLoad = getChildItem(groupPosition, childPosition);
		holder.nameTv.setText(downLoad.getName()); // 名称
		holder.versionTv.setText("版本 " + downLoad.getVersion()); // 版本
		holder.statusTv.setText(downLoad.getDownType().getShow());
		// The default icon and the task id as tag are set before loading, so a bitmap that arrives
		// after the row was recycled for another task fails the tag check in the callback and is
		// dropped.
		holder.appIconIv.setImageResource(ResourceIds.Drawable2.defaultApp);
		// 消除图标延迟
		holder.appIconIv.setTag(downLoad.getId());

		if (!StringUtils.isEmpty(downLoad.getIconUrl())) {
			Bitmap avararBmp = imageLoader.loadImage(holder.appIconIv, downLoad.getIconUrl(), downLoad.getId(),
					new ImageLoadCallback() {

						@Override
						public void onImageLoaded(final Bitmap imageBitmap, final ImageView imageView, final long id) {

							// The tag holds the task id set during this bind; a mismatch means the
							// view now belongs to a different task.
							if (imageView != null && id == (Long) imageView.getTag()) {
								imageView.setImageBitmap(DensityUtil.getRoundedCornerBitmap(imageBitmap, 10));
							}

						}
					});
			// A bitmap returned directly is used at once, with the same 10-pixel rounded corners
			// as the callback path.
			if (avararBmp != null) {
				avararBmp = DensityUtil.getRoundedCornerBitmap(avararBmp, 10);
				holder.appIconIv.setImageBitmap(avararBmp);
			}
		}
		// Skipped when the total size is zero or unknown, which avoids dividing by zero.
		if (downLoad.getTotalSize() > 0l) {
			// Example: 1536 of 4096 bytes gives 0.375; with a bar maximum of 100 the progress is
			// 37, and round(375) / 10 shows "37.5%".
			float curPercent = (float) downLoad.getCurDown() / downLoad.getTotalSize();
			holder.downloadBar.setProgress((int) (holder.downloadBar.getMax() * curPercent));

			holder.curDownTv.setText(String.valueOf(Math.round(curPercent * 1000f) / 10f) + "%");
			// 当前大小
			String size = StringUtils.formatSize(downLoad.getCurDown()) + "/"
					+ StringUtils.formatSize(downLoad.getTotalSize());
			holder.sizeTv.setText(size);
		}
		if(selectedGroup==groupPosition && selectedChild==childPosition){
			holder.downLoadDelLayout.setVisibility(View.VISIBLE);
		}
		// Everything is made visible again because the finish case hides these views and rows are
		// recycled between states.
		holder.downloadBarLayout.setVisibility(View.VISIBLE);
		holder.downloadBar.setVisibility(View.VISIBLE);
		holder.statusTv.setVisibility(View.VISIBLE);
		holder.curDownTv.setVisibility(View.VISIBLE);
		holder.versionTv.setVisibility(View.VISIBLE);
		
		// 根据下载状态设置按钮图标
		switch (downLoad.getDownType()) {
		case wait:
			holder.downTypeIv.setImageResource(ResourceIds.Drawable2.downWaitBtn);
			break;
		case start:
			holder.downTypeIv.setImageResource(ResourceIds.Drawable2.downStartBtn);
			break;
		case stop:
			holder.downTypeIv.setImageResource(ResourceIds.Drawable2.downStopBtn);
			break;
		case finish:
			holder.downloadBar.setVisibility(View.INVISIBLE);
			holder.statusTv.setVisibility(View.GONE);
			holder.curDownTv.setVisibility(View.INVISIBLE);
			holder.versionTv.setVisibility(View.INVISIBLE);
			holder.downloadBarLayout.setVisibility(View.GONE);
			holder.downTypeIv.setImageResource(ResourceIds.Drawable2.apkInstallBtn);
			String finishSize = downLoad.getVersion()+" | "+StringUtils.formatSize(downLoad.getTotalSize());
			holder.sizeTv.setText("版本 "+finishSize);
			break;
		default:
			break;
		}
		// The listener reads the task's state at click time, not at bind time, so a state change
		// after drawing still picks the right action.
		holder.downTypeIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// start pauses, stop queues and restarts, finish installs, wait removes the task
				// and marks it stopped.
				switch (downLoad.getDownType()) {
				case start:
					downloadManager.pauseTask(downLoad);
					break;
				case stop:
					// The task is marked waiting before the manager starts it. WHAT_WAIT_DOWNLOAD is
					// then posted with the task as obj.
					downLoad.setDownType(DownType.wait);
					// 开始下载任务
					downloadManager.startTask(downLoad, context);
					Message msg = handler.obtainMessage(DownloadActivity.WHAT_WAIT_DOWNLOAD);
					msg.obj = downLoad;
					msg.what = DownloadActivity.WHAT_WAIT_DOWNLOAD;
					handler.sendMessage(msg);
					
					break;
				case finish:
					// 安装
					String fileName = DownloadManager.getApkFileName(downLoad);
					File downloadFile = new File(AppConfig.DOWNLOAD_DIR
							+ System.getProperty("file.separator") + fileName);

					if (downloadFile.exists()) {
						ApkInstaller.install(context, downloadFile.getPath());
					} else {
						DebugLog.info("install", "安装文件已不存在.");
					}
					break;
				case wait:
					// 删除->停止
					downloadManager.removeTask(downLoad);
					downLoad.setDownType(DownType.stop);
					Message msgwait = handler.obtainMessage(DownloadActivity.WHAT_STOP_DOWNLOAD);
					msgwait.obj = downLoad;
					msgwait.what = DownloadActivity.WHAT_STOP_DOWNLOAD;
					handler.sendMessage(msgwait);
					break;
				default:
					break;
				}
			}
		});
		
		// Tapping the left part toggles selection: the already selected row clears it to -1, -1,
		// any other row takes it, and setSelection redraws the whole list.
		holder.leftLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DebugLog.info("elv", groupPosition+"-"+childPosition);
				if(groupPosition==selectedGroup && childPosition==selectedChild){
					setSelection(-1, -1);
				}else{
					setSelection(groupPosition, childPosition);
				}
			  // WHAT_LAST_SEL is sent only when the last finished row is tapped.
			  if(groupPosition==1 && childPosition==getChildrenCount(1)-1){
			    handler.sendEmptyMessage(DownloadActivity.WHAT_LAST_SEL);
			  }
			}
		});
		
		holder.downloadDelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The delete button only posts WHAT_DEL_DOWNLOAD with the task and leaves the rest to
        // the handler.
        Message msg = handler.obtainMessage(DownloadActivity.WHAT_DEL_DOWNLOAD);
        msg.what = DownloadActivity.WHAT_DEL_DOWNLOAD;
        msg.obj = downLoad;
        handler.sendMessage(msg);
      }
    });
		return convertView;
	}

	/**
	 * Children are reported as not selectable, so all row interaction goes through the click
	 * listeners set in getChildView.
	 */
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
	
	public DownloadManager getDownloadManager() {
		return downloadManager;
	}
	
	/**
	 * Cached in the row's tag so recycled rows reuse the child views without looking them up
	 * again.
	 */
	final class ChildViewHolder {
		ImageView appIconIv;
		TextView nameTv;
		TextView versionTv;
		ProgressBar downloadBar;
	  FrameLayout downloadBarLayout;
		TextView curDownTv;
		TextView sizeTv;
		TextView statusTv;
		ImageView downTypeIv;
		RelativeLayout downLoadDelLayout;
		RelativeLayout leftLayout;
		Button downloadDelBtn;
	}

	static final class GroupViewHolder {
		TextView nameTv;
		ImageView titleTipIv;
		ImageView expendIv;
		RelativeLayout contentLayout;
	}
	
	/**
	 * Passing -1, -1 clears the selection; any call redraws the list so the old and new rows
	 * update their delete bars.
	 */
	public void setSelection(int selGroup, int selChild){
		selectedGroup = selGroup;
		selectedChild = selChild;
		notifyDataSetChanged();
	}
	
	public int getSelectedGroup(){
		return selectedGroup;
	}
	
	public int getSelectedChild(){
		return selectedChild;
	}
}
