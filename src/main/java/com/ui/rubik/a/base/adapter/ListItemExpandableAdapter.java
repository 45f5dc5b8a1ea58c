/*
 * Shows one row per date whose title toggles a nested list of times open and closed. Each bound
 * FacultyDateTimeModel puts its date in the title text and hands its times list to a fresh
 * ListItemExpandableChildAdapter set on the row's ScrollListView. The open or closed state lives
 * only in the selected flags and visibility of the row's views. The title click listener,
 * installed once per ViewHolder, changes that state, and binding never touches it.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ui.rubik.a.base.model.FacultyDateTimeModel;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.ScrollListView;
import com.ui.rubik.widget.fonts.ui.FontImage;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemExpandableAdapter extends FactoryAdapter {
    Context appContext;

    public ListItemExpandableAdapter(Context context, List items) {
        super(context, items);
        appContext = context;
    }


    @Override
    protected int getLayoutResId() {
        // The layout must contain every id the ViewHolder looks up, because each findViewById
        // result is cast and used with no null check.
        return R.layout.list_item_expandable;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

        FontImage timeIcon ;         //时间图标
        FontImage arrowIcon ;
        ImageView arrowImage ;
        ScrollListView childList ;   //子项滑动控件
        TextView contentText ;       //日期文本

        LinearLayout titleLayout ;

        public ViewHolder(View itemView) {
            //初始化
            timeIcon = (FontImage) itemView.findViewById(R.id.ftiv_time);
            arrowIcon = (FontImage) itemView.findViewById(R.id.ftiv_arrow);
            arrowImage = (ImageView) itemView.findViewById(R.id.iv_arrow);
            childList = (ScrollListView) itemView.findViewById(R.id.sllv);

            contentText = (TextView) itemView.findViewById(R.id.tv_context);
            titleLayout = (LinearLayout) itemView.findViewById(R.id.llyt_title);

            // 点击标题切换展开/收起状态
            titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    // timeIcon's selected flag marks the row as open, so unselected means closed.
                    // This branch opens the row: it selects the icon and text, shows arrowIcon and
                    // the child list, and hides arrowImage. The else branch reverses each of
                    // these.
                    if (!timeIcon.isSelected()){
                        timeIcon.setSelected(true);
                        contentText.setSelected(true);
                        ViewUtils.setGone(arrowIcon,false);
                        ViewUtils.setGone(arrowImage,true);
                        ViewUtils.setGone(childList,false);
                    }else{
                        timeIcon.setSelected(false);
                        ViewUtils.setGone(arrowIcon,true);
                        contentText.setSelected(false);
                        ViewUtils.setGone(arrowImage,false);
                        ViewUtils.setGone(childList,true);
                    }

                }
            });
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindItem((FacultyDateTimeModel) item, position, adapter);
        }

        public void bindItem(FacultyDateTimeModel model, int position, FactoryAdapter adapter) {
            //日期赋值
            contentText.setText(model.date);

            //绑定第二级的适配器
            ListItemExpandableChildAdapter childAdapter = new ListItemExpandableChildAdapter(childList.getContext(),model.times);
            // A new child adapter is built on every bind, so a recycled row's child list always
            // holds the times of the model it was bound to last.
            childList.setAdapter(childAdapter);
        }


    }
}
