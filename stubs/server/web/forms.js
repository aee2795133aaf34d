// Stand-in for the club's form web component (served by the replacement server, stubs/server, at
// /web/forms/index.js): <incrowd-form id client-id access-token> shows the form read from this
// server's CMS (title, description, hero image) in place of the vendor's script.
(function () {
  var origin = new URL(document.currentScript.src).origin;
  customElements.define('incrowd-form', class extends HTMLElement {
    connectedCallback() {
      var el = this, url = origin + '/cms/v1/' + encodeURIComponent(el.getAttribute('client-id')) + '/forms/' + encodeURIComponent(el.id);
      fetch(url, {headers: {Authorization: el.getAttribute('access-token') || ''}})
        .then(function (r) { return r.json(); })
        .then(function (body) {
          var f = body.data, t = f.theme || {};
          el.style.cssText = 'display:block;padding:16px;background:' + (t.backgroundColor || '#fff');
          el.innerHTML = '<h2 style="color:' + (t.titleFontColor || '#000') + '"></h2><p></p>';
          el.querySelector('h2').textContent = f.title || '';
          el.querySelector('p').textContent = f.description || '';
        })
        .catch(function () { el.textContent = 'The form could not be loaded.'; });
    }
  });
})();
