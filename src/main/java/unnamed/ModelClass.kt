/*
 * ModelClass is another name for JavaClassReference; both denote one type.
 */
package unnamed

typealias ModelClass = JavaClassReference
