/*
 * Lets the user replace a profile picture. Tapping the profile image opens a popup, and its album
 * and camera items first check permissions; EasyPermissions reruns the annotated method once a
 * request is granted. A picked or captured image goes through the system crop activity, which
 * writes into a cache file addressed by mCutUri. When the crop result arrives, that file is
 * decoded and shown, compressed to JPEG and uploaded as a multipart part, and the returned file
 * name is passed to the view model. mCutUri is shared state: openCamera sets it, cropPhoto
 * overwrites it, and the PHONE_CROP branch reads it.
 */
package com.dalmetix.module_main.activity

import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.zenlelix.dxbase.activity.DXBaseActivity
import com.zenlelix.dxbase.utils.LoadingDialogHelper
import com.zenlelix.dxbase.utils.PermissionUtils
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.dalmetix.common_library.widget.CustomPopupWindow
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.MainActivityModifyInfoBinding
import com.dalmetix.module_main.repository.HomeRepository
import com.dalmetix.module_main.viewmodel.ModifyInfoViewModel
import de.hdodenhof.circleimageview.CircleImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class ModifyInfoActivity : DXBaseActivity<MainActivityModifyInfoBinding, ModifyInfoViewModel>() ,
    EasyPermissions.PermissionCallbacks{

    companion object {
        /**
         * These request codes tell the results apart in onActivityResult; SCAN_OPEN_ALBUM is
         * 0x001, which is 1, so the three codes 1, 2 and 3 stay distinct.
         */
        const val SCAN_OPEN_ALBUM: Int = 0x001
        const val PHONE_CAMERA: Int = 2
        const val PHONE_CROP: Int = 3

        const val RC_CAMERA_PERM = 123
        const val RC_STORAGE_PERM = 124

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, ModifyInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * PHONE_CAMERA branch depends on openCamera having run first.
     */
    lateinit var mCutUri: Uri

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.main_activity_modify_info
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): ModifyInfoViewModel {
        return createViewModel(ModifyInfoViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // The listener is set in onStart, so it is set again each time the activity starts, and
        // every tap builds a new popup.
        findViewById<CircleImageView>(R.id.profile_image).setOnClickListener {
            val popupWindow = CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.modify_pophead)
                .setwidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutSideCancel(true)
                .builder()
                .showAtLocation(R.layout.main_activity_modify_info, Gravity.BOTTOM, 0, 0)

            popupWindow.getItemView(R.id.upload).setOnClickListener {
            }
            popupWindow.getItemView(R.id.album).setOnClickListener {
                // With the permission already held the album opens at once; otherwise the request
                // is made with a rationale, and on grant EasyPermissions calls openAlbum through
                // its annotation.
                if(PermissionUtils.hasReadPermissions(this)){
                    openAlbum()
                }else{
                    PermissionUtils.requestPermissions(this,getString(R.string.rationale_storage), RC_STORAGE_PERM,Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
            popupWindow.getItemView(R.id.camera).setOnClickListener {
                if(PermissionUtils.hasCameraPermission(this)){
                    openCamera()
                }else{
                    // The spread operator passes the PermissionUtils.CAMERA array as the vararg
                    // permission list.
                    PermissionUtils.requestPermissions(this,getString(R.string.rationale_camera), RC_CAMERA_PERM,*PermissionUtils.CAMERA)
                }
            }
            popupWindow.getItemView(R.id.cancel).setOnClickListener {
                popupWindow.dismiss()
            }
        }
    }

    @AfterPermissionGranted(RC_STORAGE_PERM)
    fun openAlbum() {
        PermissionUtils.openAlbum(this, SCAN_OPEN_ALBUM)
    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    fun openCamera() {
        // The Uri returned here is where the camera output is expected, and the PHONE_CAMERA
        // branch hands it to cropPhoto.
        mCutUri = PermissionUtils.openCamera(this, PHONE_CAMERA)
    }

    /**
     * Only a permanent denial leads to the settings dialog; an ordinary denial does nothing, and
     * the user can tap again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results for any request code are ignored here.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            SCAN_OPEN_ALBUM -> {
                // The album result carries the picked image's Uri in its data; when that Uri is
                // null, no crop is started.
                val uri = data!!.data
                if (uri != null) {
                    cropPhoto(uri)
                }
            }
            PHONE_CAMERA -> {
                // cropPhoto uses the camera Uri as input and then replaces mCutUri with the crop
                // output location.
                cropPhoto(mCutUri)
            }
            PHONE_CROP -> {
                // Only FileNotFoundException from opening the stream is caught; any other
                // exception propagates.
                try {
                    // use closes the input stream after decoding, even if decoding throws.
                    val bitmap = contentResolver.openInputStream(mCutUri).use { BitmapFactory.decodeStream(it) }
                    findViewById<CircleImageView>(R.id.profile_image).setImageBitmap(bitmap)
                    // File(...).name keeps the text after the last slash, so a Uri string ending
                    // in crop/image_output.jpg yields the upload name image_output.jpg.
                    val imgUrl = mCutUri.toString()
                    val file = File(imgUrl)
                    // The body is the re-encoded JPEG bytes from getBitmapByte, not the cached
                    // file itself.
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), getBitmapByte(bitmap))
                    // The server sees the image under the form field "file".
                    val imgFile = MultipartBody.Part.createFormData("file", file.name, requestFile)
                    val repository = HomeRepository()
                    repository
                        .upload(imgFile)
                        .doOnSubscribe {
                            // The loading dialog appears on subscribe and is hidden in doFinally,
                            // which runs after success, error or disposal.
                            LoadingDialogHelper.getInstance().showLoading(this)
                        }
                        .doFinally {
                            LoadingDialogHelper.getInstance().hideLoading(this)
                        }
                        .`as`(RxUtils.bindLifecycle(this))
                        .subscribe({ response ->
                            viewModel.updateUserInfo(response.fileName!!)
                        }) { throwable ->
                            ToastUtils.showShort(throwable.message)
                        }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Compresses at quality 100 into memory; toByteArray still returns the written bytes after
     * close, because closing a ByteArrayOutputStream has no effect.
     */
    fun getBitmapByte(bitmap: Bitmap): ByteArray? {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        try {
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return out.toByteArray()
    }



    private fun cropPhoto(inputUri: Uri) {
        val intent = Intent("com.android.camera.action.CROP")//打开系统自带的裁剪图片的intent
        // The read and write grant flags cover the data Uri and the clip Uri, so the crop app can
        // read the input and write the output.
        intent.setDataAndType(inputUri, "image/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The crop writes its result to a file in the app's cache, shared through the app's
        // FileProvider (the clip carries the write grant), and the PHONE_CROP branch reads it back
        // from mCutUri.
        val output = File(cacheDir, "crop/image_output.jpg").apply { parentFile?.mkdirs() }
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is configured to cover the cache path.
        mCutUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", output)
        intent.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, mCutUri)
        // EXTRA_OUTPUT names the location the crop activity should write to, which is the same Uri
        // as the clip.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCutUri)
        // The crop result comes back to onActivityResult under PHONE_CROP.
        startActivityForResult(intent, ModifyInfoActivity.PHONE_CROP)
    }


}
