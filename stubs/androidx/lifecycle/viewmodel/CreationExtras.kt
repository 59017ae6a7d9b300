// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (AndroidX lifecycle): extras handed to a view-model factory.
package androidx.lifecycle.viewmodel

abstract class CreationExtras
