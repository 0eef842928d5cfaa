package com.galbedex.module.sms

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galbedex.module.sms.mode.NumberCodeHttp
import com.galbedex.photo.base.views.widget.simplelistener.SimpleTextWatcher
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException
import java.util.WeakHashMap

/**
 * SMS verification codes: getVerificationCode asks the backend (NumberCodeHttp) to send a code to
 * the phone, the backend answers with that code, and submitVerificationCode checks the code the
 * user typed against it. Each screen registers its callback and its "get code" button (which
 * counts down while a code is on its way) and unregisters them when it leaves.
 */
class NumberCodeManager private constructor() {

    /** What a screen hears: the code was sent, the typed code is right, or an error. */
    interface VerificationCallback {
        fun onCodeSent()
        fun onVerified()
        fun onError(e: Throwable?)
    }

    /** A VerificationCallback for screens that only care about a verified code. */
    abstract class NumberCodeCallback : VerificationCallback {
        abstract fun onVerifySuccess()

        override fun onCodeSent() {}

        override fun onVerified() {
            onVerifySuccess()
        }

        override fun onError(e: Throwable?) {}
    }

    private class Screen(val button: View?, val callback: VerificationCallback) {
        var timer: CountDownTimer? = null
        var text: CharSequence? = (button as? TextView)?.text
    }

    /** The code the backend sent last, for its zone and phone. */
    private class SentCode(val zone: String, val phone: String, val code: Int)

    private val screens = WeakHashMap<Context, Screen>()
    private var sent: SentCode? = null

    fun register(context: Context, button: View?, callback: VerificationCallback) {
        screens[context] = Screen(button, callback)
    }

    fun unRegister(context: Context, button: View?) {
        screens.remove(context)?.let { stopCountDown(it) }
    }

    fun getVerificationCode(context: Context, zone: String, phone: String, params: Map<String, String>?) {
        // The button waits for the answer, then counts down until another code may be asked for.
        screens[context]?.button?.isEnabled = false
        NumberCodeHttp.getNumberCode(phone, context.packageName, zone, params, object : NumberCodeHttp.CodeCallback {
            override fun onCodeReceived(phone: String?, code: Int?, zone: String?) {
                val screen = screens[context]
                if (code == null || code == 0 || phone == null || zone == null) {
                    screen?.let { stopCountDown(it) }
                    screen?.callback?.onError(ReturnJsonCodeException(context.getString(R.string.sms_code_not_sent)))
                    return
                }
                if (DEBUG) SmLogger.i("sms code $code for +$zone $phone")
                sent = SentCode(zone, phone, code)
                screen?.let { startCountDown(it) }
                screen?.callback?.onCodeSent()
            }

            override fun onError(e: Throwable?) {
                val screen = screens[context]
                screen?.let { stopCountDown(it) }
                screen?.callback?.onError(e)
            }
        })
    }

    fun submitVerificationCode(context: Context, zone: String, phone: String, code: String) {
        val callback = screens[context]?.callback ?: return
        val last = sent
        when {
            last == null || last.zone != zone || last.phone != phone ->
                callback.onError(ReturnJsonCodeException(context.getString(R.string.sms_code_get_first)))
            code.trim() != last.code.toString() ->
                callback.onError(ReturnJsonCodeException(context.getString(R.string.sms_code_wrong)))
            else -> {
                // A code serves one sign-in only.
                sent = null
                callback.onVerified()
            }
        }
    }

    private fun startCountDown(screen: Screen) {
        val button = screen.button ?: return
        stopCountDown(screen)
        button.isEnabled = false
        screen.timer = object : CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            override fun onTick(left: Long) {
                (button as? TextView)?.text = "${left / 1000}s"
            }

            override fun onFinish() {
                stopCountDown(screen)
            }
        }.start()
    }

    private fun stopCountDown(screen: Screen) {
        screen.timer?.cancel()
        screen.timer = null
        screen.button?.isEnabled = true
        if (screen.text != null) (screen.button as? TextView)?.text = screen.text
    }

    companion object {
        /** Logs the codes the backend sends. */
        @JvmField
        var DEBUG = false
        private const val COUNT_DOWN_MILLIS = 60_000L
        private val instance = NumberCodeManager()

        @JvmStatic
        fun getInstance(): NumberCodeManager = instance

        /** The zone code a zone field holds, "+44" → "44"; 86 when it holds none. */
        @JvmStatic
        fun getZoneCodeFromEditText(editText: EditText?): String {
            val zone = editText?.text?.toString()?.replace("+", "")?.replace(" ", "") ?: ""
            return if (zone.isEmpty()) "86" else zone
        }

        /** Keeps the "+" in front of what is typed into a zone field. */
        @JvmStatic
        fun addZoneCodeTextChangeEvents(editText: EditText) {
            editText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    if (editable.isNotEmpty() && editable[0] != '+') editable.insert(0, "+")
                }
            })
        }
    }
}
