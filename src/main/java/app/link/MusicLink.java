package app.link;

import java.util.Locale;

public final class MusicLink
{
    public final boolean shortForm;

    public final String slug;
    public final String extra;
    public final String url;
    public final String id;

    public final MediaKind kind;

    public final SearchSource service;

    public MusicLink(SearchSource service, MediaKind kind, String id, String url, String extra, String slug, int mask)
    {
        E2.k_2.e(kind, "kind");
        E2.k_2.e(id, "");
        E2.k_2.e(url, "url");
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

    public final String key()
    {
        String source = service.id;
        String kind = this.kind.name().toLowerCase(Locale.ROOT);
        E2.k_2.d(kind, "toLowerCase(...)");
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
        if (!E2.k_2.a(this.id, link.id)) {
            return false;
        }
        if (!E2.k_2.a(this.url, link.url)) {
            return false;
        }
        if (!E2.k_2.a(this.extra, link.extra)) {
            return false;
        }
        if (!E2.k_2.a(this.slug, link.slug)) {
            return false;
        }
        return shortForm ==  link.shortForm;
    }

    @Override
    public final int hashCode()
    {
        int iHashCode = (kind.hashCode() + service.hashCode() * 31) * 31;
        return Boolean.hashCode(shortForm) + ((C0.a_2.d(C0.a_2.d(iHashCode, 31, id), 31, url) + (extra == null ? 0 : extra.hashCode())) * 31 + (slug != null ? slug.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString()
    {
        SearchSource searchSource = service;
        MediaKind lookupScope = kind;
        String str = id;
        String str2 = url;
        return "MusicLink(service=" + searchSource + ", kind=" + lookupScope + str + ", url="
              + str2 + ", extra=" + extra + ", slug=" + slug + ", short=" + shortForm + ")";
    }
}
