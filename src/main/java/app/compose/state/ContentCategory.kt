/*
 * Models four selectable content categories that each carry a title, a subtitle and a selection
 * flag held in Compose MutableState. Each subclass redeclares the state as a reassignable property
 * and bases equality, hashing and text on that state alone. So two categories of the same subclass
 * with equal state objects match even when their titles differ, while categories of different
 * subclasses never match.
 */
package app.compose.state

import androidx.compose.runtime.MutableState

/**
 * The constructor's selectedState is only the starting value, because every subclass overrides the
 * property and reads go to the subclass field.
 */
abstract class ContentCategory(open val selectedState:MutableState<Boolean>,val title:String, val subtitle:String){

    // Equality, hash and text of each category use only its selection state.
    class NewsCategory(
        selectedState:MutableState<Boolean>,
        title:String,
        subtitle:String) : ContentCategory(selectedState,title,subtitle) {

        /**
         * Declared var so the state object can be swapped, and because equals and hashCode read
         * this field, swapping it changes both.
         */
        override var selectedState: MutableState<Boolean> = selectedState

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NewsCategory) {
                return false
            }
            return selectedState == other.selectedState
        }

        override fun hashCode(): Int = selectedState.hashCode()

        override fun toString(): String = "Haber(isSelected=$selectedState)"
    }

    class GalleryCategory(
        selectedState:MutableState<Boolean>,
        title:String,
        subtitle:String) : ContentCategory(selectedState,title,subtitle) {

        override var selectedState: MutableState<Boolean> = selectedState

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // The type check stops a category from matching one of another subclass that holds the
            // same state object.
            if (other !is GalleryCategory) {
                return false
            }
            return selectedState == other.selectedState
        }

        override fun hashCode(): Int = selectedState.hashCode()

        override fun toString(): String = "Galeri(isSelected=$selectedState)"
    }

    class VideoCategory(
        selectedState:MutableState<Boolean>,
        title:String,
        subtitle:String) : ContentCategory(selectedState,title,subtitle) {

        override var selectedState: MutableState<Boolean> = selectedState

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is VideoCategory) {
                return false
            }
            return selectedState == other.selectedState
        }

        /**
         * Hashes the same field that equals compares, so equal categories give equal hashes.
         */
        override fun hashCode(): Int = selectedState.hashCode()

        override fun toString(): String = "Video(isSelected=$selectedState)"
    }

    class AuthorCategory(
        selectedState:MutableState<Boolean>,
        title:String,
        subtitle:String) : ContentCategory(selectedState,title,subtitle) {

        override var selectedState: MutableState<Boolean> = selectedState

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AuthorCategory) {
                return false
            }
            return selectedState == other.selectedState
        }

        override fun hashCode(): Int = selectedState.hashCode()

        /**
         * Prints a fixed label and the state object, leaving out title and subtitle.
         */
        override fun toString(): String = "Yazar(isSelected=$selectedState)"
    }

}
