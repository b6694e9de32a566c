/*
 * Immutable reference to an item on a music service: the service, its MediaKind, id and url, plus
 * an optional extra and slug and a short-form flag. key builds a compact identity from service,
 * kind and id alone, while equals and hashCode compare every field.
 */
package app.link;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MusicLink
{
    public final boolean shortForm;

    public final String slug;
    public final String extra;
    public final String url;
    public final String id;

    public final MediaKind kind;

    public final SearchSource service;

    /**
     * Mask bits: 0x10 nulls extra, 0x20 nulls slug, 0x40 clears shortForm, and other bits have no
     * effect. For example, mask 0x30 leaves shortForm true with both optional strings null.
     */
    public MusicLink(SearchSource service, MediaKind kind, String id, String url, String extra, String slug, int mask)
    {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(url, "url");
        extra = (mask & 0x10) != 0 ? null : extra;
        slug = (mask & 0x20) != 0 ? null : slug;
        this.service = service;
        this.kind = kind;
        this.id = id;
        this.url = url;
        this.extra = extra;
        this.slug = slug;
        // Short link unless bit 0x40 of the mask is set.
        this.shortForm = (mask & 0x40) == 0;
    }

    /**
     * Joins the service id, the lowercase kind name and the id with colons. A service with id svc,
     * kind ALBUM and id 42 gives svc:album:42. Links that differ only in url, extra, slug or
     * shortForm share a key but are not equal.
     */
    public final String key()
    {
        String source = service.id;
        // Locale.ROOT keeps the lowercasing the same whatever the default locale is, so key
        // strings stay stable across devices.
        String kind = this.kind.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(kind, "toLowerCase(...)");
        return source + ":" + kind + ":" + id;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicLink)) {
            return false;
        }
        MusicLink link = (MusicLink) obj;
        if (this.service !=  link.service) {
            return false;
        }
        if (kind !=  link.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, link.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, link.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, link.extra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, link.slug)) {
            return false;
        }
        return shortForm ==  link.shortForm;
    }

    /**
     * Folds service, kind, id, url, extra, slug and lastly shortForm with multiplier 31, and a
     * null optional string adds 0.
     */
    @Override
    public final int hashCode()
    {
        int iHashCode = (kind.hashCode() + service.hashCode() * 31) * 31;
        return Boolean.hashCode(shortForm) + ((((iHashCode + id.hashCode()) * 31 + url.hashCode()) * 31 + (extra == null ? 0 : extra.hashCode())) * 31 + (slug != null ? slug.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString()
    {
        return "MusicLink(service=" + service + ", kind=" + kind + ", id=" + id + ", url="
              + url + ", extra=" + extra + ", slug=" + slug + ", short=" + shortForm + ")";
    }
}
