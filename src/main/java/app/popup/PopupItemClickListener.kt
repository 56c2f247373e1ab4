package app.popup

import android.view.View
import android.widget.AdapterView
import app.popup.DropDownMenu as PopupMenu

class PopupItemClickListener(private val dialog: PopupMenu) : AdapterView.OnItemClickListener {
  override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // The item must be a PopupMenuModel, and a null parent fails the cast; only its second
    // component, the click action, is used.
    val (_, onClickListener) = parent?.getItemAtPosition(position) as PopupMenuModel
    onClickListener.invoke()
    // The menu is dismissed after the item's action has run.
    dialog.dismiss()
  }
}
