/*
 * Click handler that, when its view is tapped, asks the topic detail presenter to switch to the
 * big-picture view for the image URL and list position it was built with.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;

class BigPicClickListener implements View.OnClickListener
{
    final TopicDetailPresenter presenter;
    final String imageUrl;
    final int position;

    BigPicClickListener(TopicDetailPresenter presenter, String imageUrl, int position)
    {
        this.presenter = presenter;
        this.imageUrl = imageUrl;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        presenter.changeToBigPic(imageUrl, position);
    }
}
