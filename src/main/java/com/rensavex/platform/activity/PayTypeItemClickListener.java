package com.rensavex.platform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.rensavex.platform.model.PayChannel;

/**
 * Reacts to a tap in the payment-channel list. When the tapped row differs from the current
 * selection, it highlights that row and sets the list's scroll mode. It then records the position,
 * copies the row's PayChannel into activity.payType and shows the layout for that channel. A
 * repeat tap on the selected row is ignored, because activity.position already matches it.
 */
class PayTypeItemClickListener implements AdapterView.OnItemClickListener {

    final PayCenterWithNoSelectActivity activity ;

    PayTypeItemClickListener(PayCenterWithNoSelectActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {



        if (activity.position != position) {
            activity.payTypeAdapter.setSelected(position);
            // Rows past index 4 turn on always-scroll transcript mode so that the list stays
            // scrolled to its end. For example, tapping row 6 keeps the list pinned to the bottom,
            // while tapping row 2 turns the mode off.
            if (position > 4) {
                activity.payTypeListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            } else {
                activity.payTypeListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
            }


            // The position is saved before the switch, so a channel that is not listed below still
            // counts as selected, even though payType keeps its old value.
            activity.position = position;

            final PayChannel type = activity.payTypeAdapter.getItemAt(position);
            // Each listed case assigns the same constant it matched. The switch has no case for
            // mycardPayCard, so that channel leaves payType as it was.
            switch (type) {
                case alipay:
                    activity.payType = com.rensavex.platform.model.PayChannel.alipay;
                    break;

                case tenpay:
                    activity.payType = com.rensavex.platform.model.PayChannel.tenpay;
                    break;

                case unionpay:
                    activity.payType = com.rensavex.platform.model.PayChannel.unionpay;
                    break;

                case jcard:
                    activity.payType = com.rensavex.platform.model.PayChannel.jcard;
                    break;
                case savecard:
                    activity.payType = com.rensavex.platform.model.PayChannel.savecard;
                    break;
                case creditcard:
                    activity.payType = com.rensavex.platform.model.PayChannel.creditcard;
                    break;
                case weixin:
                    activity.payType = com.rensavex.platform.model.PayChannel.weixin;
                    break;
                case weixin_web:
                    activity.payType = com.rensavex.platform.model.PayChannel.weixin_web;
                    break;
                case wftwx:
                    activity.payType = com.rensavex.platform.model.PayChannel.wftwx;
                    break;
                case alipaySDK:
                    activity.payType = com.rensavex.platform.model.PayChannel.alipaySDK;
                    break;
            }

            // This runs after payType is set, so the layout shown matches the newly chosen
            // channel.
            activity.showPayTypeLayout();
        }
    }
}
