/*
 * Runs the camera barcode scanner and tells the operator, by message and by sound, whether a
 * scanned card's holder may buy. Each decoded result goes to the view model, and each state it
 * posts becomes a Snackbar: a rejection of a non-QR or non-card code, an accepted notice with the
 * name, or a denial with the name and the last purchase date. The camera runs from onResume to
 * onPause, and the two sound players live from onCreate to onDestroy.
 */
package cu.control.queue.scan

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar

import cu.control.queue.R
import cu.control.queue.di.ViewModelProviderFactory
import cu.control.queue.extensions.observe

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

class ScannerFragment : DaggerFragment(), ZBarScannerView.ResultHandler {

    /**
     * One scanner view is shared app-wide, so it may still sit in an earlier fragment's parent.
     */
    @Inject
    lateinit var scannerView: ZBarScannerView

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    private lateinit var scanViewModel: ScanViewModel
    private lateinit var accessGrantedSoundPlayer: MediaPlayer
    private lateinit var accessDeniedSoundPlayer: MediaPlayer
    /**
     * The message on screen is kept here so that onPause and a cleared state can dismiss it; each
     * new message replaces the reference.
     */
    private var snackBar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MediaPlayer.create returns a prepared player, so the observer can call start() on it
        // directly.
        accessGrantedSoundPlayer = MediaPlayer.create(requireContext(), R.raw.access_granted)
        accessDeniedSoundPlayer = MediaPlayer.create(requireContext(), R.raw.access_denied)

        // The view model is taken from the factory directly, so no ViewModelStore keeps it across
        // recreation.
        scanViewModel = viewModelFactory.create(ScanViewModel::class.java)

        observe(scanViewModel.stateLiveData, stateObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (scannerView.parent as? ViewGroup)?.removeView(scannerView)
        // The shared scanner view is this fragment's whole layout, so requireView() returns it and
        // Snackbars attach to it.
        return scannerView
    }

    override fun onResume() {
        super.onResume()
        // The camera is started even without permission, and the request is made again on every
        // resume until it is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
        // The handler is set before startCamera, so results reach this fragment rather than an
        // earlier one that used the shared view.
        scannerView.setResultHandler(this)
        scannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // The camera is freed whenever the fragment leaves the foreground.
        scannerView.stopCamera()
        snackBar?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The players are released here, matching their creation in onCreate; a released
        // MediaPlayer cannot be started again.
        accessGrantedSoundPlayer.release()
        accessDeniedSoundPlayer.release()
    }

    override fun handleResult(rawResult: Result) {
        scanViewModel.handleResult(rawResult)
        // The scanner stops after each result: resume it for the next card.
        scannerView.resumeCameraPreview(this)
    }

    private val stateObserver = Observer<ScanViewModel.ViewState> { state ->
        // A cleared state keeps the last result's fields, so it only hides the message.
        if (state.clearMessage) {
            snackBar?.dismiss()
            return@Observer
        }
        when {
            // Checks run in this order, so a format error takes precedence over a buy decision,
            // and a state that matches none changes nothing.
            state.notQR -> showMessage("El código escaneado no es un QR", null)
            state.notValidQR -> showMessage("El QR no es de un carnet de identidad", null)
            // canBuy is compared with true and with false, so a null value shows no message.
            state.canBuy == true -> {
                accessGrantedSoundPlayer.start()
                // The word and the name go on two lines, for example "ACEPTADO\nANA DIAZ".
                showMessage("ACEPTADO" + "\n" + state.name, R.color.colorAccent)
            }
            state.canBuy == false -> {
                accessDeniedSoundPlayer.start()
                // For example "DENEGADO - ANA DIAZ", then "Última compra: " and the date on a
                // second line.
                showMessage("DENEGADO" + " - " + state.name + "\n" + "Última compra: " + state.date, R.color.colorRed)
            }
        }
    }

    private fun showMessage(text: String, color: Int?) {
        // The message is indefinite, so it stays until the next message, a cleared state or
        // onPause dismisses it.
        snackBar = Snackbar.make(requireView(), text, Snackbar.LENGTH_INDEFINITE).apply {
            // With no color given, the Snackbar keeps its default background.
            color?.let { view.setBackgroundColor(ContextCompat.getColor(requireContext(), it)) }
            show()
        }
    }

    companion object {
        /**
         * Request code passed to requestPermissions.
         */
        private const val CAMERA_REQUEST = 1
    }
}
