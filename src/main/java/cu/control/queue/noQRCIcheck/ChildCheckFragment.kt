/*
 * Lets an operator check a child by name and an 11-character ID and shows whether that child may
 * buy. Typed input goes from the two text fields to the view model's loadData. Each ViewState the
 * view model emits comes back through stateObserver, which plays a sound and shows a persistent
 * coloured snackbar. It then empties both fields, which disables Save again through the shared
 * text watcher. The two media players are created in onCreate and released in onDestroy, and the
 * current snackbar is held so that it can be dismissed later.
 */
package cu.control.queue.noQRCIcheck

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import cu.control.queue.R
import cu.control.queue.base.BaseViewModel
import cu.control.queue.di.ViewModelProviderFactory
import cu.control.queue.extensions.observe

import dagger.android.support.DaggerFragment

import java.util.Date

import javax.inject.Inject

class ChildCheckFragment : DaggerFragment() {

    /**
     * DaggerFragment injects this in onAttach, so it is set before onCreate uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    private lateinit var checkChildViewModel: ChildCheckViewModel
    private lateinit var accessGrantedSoundPlayer: MediaPlayer
    private lateinit var accessDeniedSoundPlayer: MediaPlayer
    /**
     * Only the newest snackbar is kept; it is dismissed on pause or when a state sets
     * clearMessage.
     */
    private var snackBar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accessGrantedSoundPlayer = MediaPlayer.create(requireContext(), R.raw.access_granted)
        accessDeniedSoundPlayer = MediaPlayer.create(requireContext(), R.raw.access_denied)

        checkChildViewModel = viewModelFactory.create(ChildCheckViewModel::class.java)

        // stateObserver and textWatcher are property initializers, so they already exist when the
        // constructor finishes, before this call and onViewCreated.
        observe(checkChildViewModel.stateLiveData, stateObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment adds no items to the options menu.
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_child_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutName).editText?.addTextChangedListener(textWatcher)
        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutCI).editText?.addTextChangedListener(textWatcher)

        requireView().findViewById<Button>(R.id.buttonSave).setOnClickListener {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                it.windowToken,
                0
            )
            // The name is upper-cased in the device's default locale before it is sent, and the ID
            // is sent as typed.
            checkChildViewModel.loadData(
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutCI).editText?.text.toString(),
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutName).editText?.text.toString().toUpperCase(),
                null,
                Date()
            )
        }
    }

    /**
     * One watcher serves both fields, so editing either field re-checks the Save button. For
     * example, "12345678901" with a name enables Save, while "1234567890" or eleven spaces does
     * not.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Save is enabled only with a name and an 11-character ID number
        override fun afterTextChanged(s: Editable?) {
            requireView().findViewById<Button>(R.id.buttonSave).isEnabled =
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutName).editText?.text.toString().isNotBlank() &&
                        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutCI).editText?.text.toString().isNotBlank() &&
                        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutCI).editText?.text.toString().length == 11
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        accessGrantedSoundPlayer.release()
        accessDeniedSoundPlayer.release()
    }

    /**
     * The INDEFINITE snackbar never times out by itself, so it is closed when the screen is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        snackBar?.dismiss()
    }

    private val stateObserver = Observer<ChildCheckViewModel.ViewState> { state ->

        if (state.clearMessage) {
            snackBar?.dismiss()
        }

        // A null canBuy shows nothing and leaves the fields unchanged.
        state.canBuy?.let { canBuy ->
            if (canBuy) {
                accessGrantedSoundPlayer.start()
                snackBar = Snackbar.make(
                    requireView(),
                    "ACEPTADO" + "\n" + state.name,
                    Snackbar.LENGTH_INDEFINITE
                )
                snackBar!!.view.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorAccent
                    )
                )
                snackBar!!.show()
            } else {
                accessDeniedSoundPlayer.start()
                snackBar = Snackbar.make(
                    requireView(),
                    "DENEGADO" + " - " + state.name + "\n" + "Última compra: " + state.date,
                    Snackbar.LENGTH_INDEFINITE
                )
                snackBar!!.view.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRed
                    )
                )
                snackBar!!.show()
            }

            // Emptying the fields fires textWatcher, which disables Save until new valid input is
            // typed.
            requireView().findViewById<TextInputLayout>(R.id.textInputLayoutName).editText?.setText(null)
            requireView().findViewById<TextInputLayout>(R.id.textInputLayoutName).clearFocus()
            requireView().findViewById<TextInputLayout>(R.id.textInputLayoutCI).editText?.setText(null)
            requireView().findViewById<TextInputLayout>(R.id.textInputLayoutCI).clearFocus()
        }
    }
}
