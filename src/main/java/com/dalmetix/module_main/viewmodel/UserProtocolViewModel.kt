/*
 * protocolStr holds the fixed agreement text, and onCreate copies it into privacyText, so
 * observers see it only after creation. backClick acts through ui.
 */
package com.dalmetix.module_main.viewmodel

import androidx.databinding.ObservableField
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.viewmodel.BaseViewModel

/**
 * The user agreement as HTML markup for the bound text view, and a back command that finishes the screen.
 */
class UserProtocolViewModel : BaseViewModel() {
    /**
     * Empty until onCreate sets it.
     */
    var privacyText = ObservableField<String>()
    /**
     * Indentation uses &nbsp; and paragraphs use <br/>. When the text is rendered as HTML, the \n
     * characters only count as spaces.
     */
    var protocolStr = "&nbsp;&nbsp;&nbsp;&nbsp;欢迎您使用本应用。请您在注册和使用前仔细阅读本《用户协议》。您注册或使用本应用，即表示您已阅读并同意本协议的全部内容。<br/><br/>\n" +
            "1.&nbsp;帐号<br/><br/>\n" +
            "&nbsp;&nbsp;&nbsp;&nbsp;您以手机号注册帐号，应妥善保管密码，并对帐号下的全部行为负责。帐号仅限本人使用，不得转让或出借。<br/><br/>\n" +
            "2.&nbsp;使用规范<br/><br/>\n" +
            "&nbsp;&nbsp;&nbsp;&nbsp;您发布的资讯评论、问题和回答应遵守法律法规，不得含有违法、色情、暴力、侵权或骚扰他人的内容。违反者，本应用有权删除内容并限制或封禁帐号。<br/><br/>\n" +
            "3.&nbsp;内容权利<br/><br/>\n" +
            "&nbsp;&nbsp;&nbsp;&nbsp;您对自己发布的内容享有权利，并授权本应用在提供服务的范围内展示这些内容。本应用提供的资讯内容，未经许可不得转载或用于商业用途。<br/><br/>\n" +
            "4.&nbsp;个人信息<br/><br/>\n" +
            "&nbsp;&nbsp;&nbsp;&nbsp;本应用按照《隐私政策》收集和使用您的个人信息。<br/><br/>\n" +
            "5.&nbsp;协议变更<br/><br/>\n" +
            "&nbsp;&nbsp;&nbsp;&nbsp;本应用可能适时修改本协议，修改后的协议在应用内公布后生效。您继续使用本应用，即视为接受修改后的协议。<br/><br/>"

    override fun onCreate() {
        super.onCreate()
        // Setting the observable here notifies any view already bound to privacyText.
        privacyText.set(protocolStr)
    }

    var backClick: BindingCommand = BindingCommand {
        // If ui is null, finish is skipped and the tap does nothing.
        ui?.finish()
    }
}
