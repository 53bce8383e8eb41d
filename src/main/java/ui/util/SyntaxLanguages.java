/*
 * Holds two fixed lookup tables for code highlighting: language identifiers mapped to the file
 * extensions that select them, and identifiers mapped to one exact file name. Both are built once
 * in the static initializer from local HashMaps and published only as entry sets, so callers scan
 * entries rather than look up by key. Extensions are bare and lowercase with no leading dot, e.g.
 * java for Main.java, while exact names keep their case, e.g. Dockerfile. The singleton instance
 * carries no state of its own.
 */
package ui.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SyntaxLanguages {

    /**
     * Singleton handle; every table lives in static fields, so the instance only gives callers an
     * object to refer to.
     */
    public static final SyntaxLanguages INSTANCE = new SyntaxLanguages();
    /**
     * Each entry pairs a language identifier with all of its extensions; the backing map is a
     * HashMap, so iteration order is not defined and can differ from the order of the put calls
     * below.
     */
    public static final Set<Map.Entry<String, String[]>> extensionEntries;
    /**
     * Each entry pairs a language identifier with one whole file name that selects it, for files
     * identified by name rather than by extension.
     */
    public static final Set<Map.Entry<String, String>> nameEntries;

    static {
        // Each key must appear only once, because a second put with the same key silently replaces
        // the earlier array. Keys need not resemble their extensions, e.g. hcl takes tf and wasm
        // takes wat.
        Map<String, String[]> extensionMap = new HashMap<>();

        // The markup identifier covers several tag-based formats at once, so html, xml, svg, atom
        // and vue files all resolve to it.
        extensionMap.put("markup", new String[]{"html", "xml", "svg", "atom", "vue"});
        extensionMap.put("css", new String[]{"css"});
        // The extension h is listed here and again under objectivec; because HashMap order is
        // undefined, which of the two a scan over extensionEntries meets first is not fixed, so h
        // files may resolve to either identifier.
        extensionMap.put("clike", new String[]{"h"});
        extensionMap.put("javascript", new String[]{"js"});
        extensionMap.put("abap", new String[]{"abap"});
        extensionMap.put("abnf", new String[]{"abnf"});
        extensionMap.put("actionscript", new String[]{"as"});
        extensionMap.put("ada", new String[]{"ada"});
        extensionMap.put("apacheconf", new String[]{"conf"});
        extensionMap.put("apl", new String[]{"apl"});
        extensionMap.put("applescript", new String[]{"scpt", "scptd", "applescript"});
        extensionMap.put("arff", new String[]{"arff"});
        extensionMap.put("asciidoc", new String[]{"adoc", "asc", "asciidoc"});
        // The extension asm is also listed under nasm, so the same ambiguity as for h applies and
        // either identifier may be met first in a scan.
        extensionMap.put("asm6502", new String[]{"asm"});
        extensionMap.put("aspnet", new String[]{"aspx", "cshtml", "vbhtml"});
        extensionMap.put("autohotkey", new String[]{"ahk"});
        extensionMap.put("autoit", new String[]{"au3"});
        extensionMap.put("bash", new String[]{"sh"});
        extensionMap.put("batch", new String[]{"bat", "cmd", "btm"});
        extensionMap.put("bison", new String[]{"cm"});
        extensionMap.put("bnf", new String[]{"bnf", "rbnf"});
        // Single-letter extensions such as b here, and c, d, e, f, m, q, r, t and v elsewhere,
        // must be compared whole; a prefix or substring test would match almost any file name.
        extensionMap.put("brainfuck", new String[]{"b", "bf"});
        extensionMap.put("bro", new String[]{"bro"});
        extensionMap.put("c", new String[]{"c"});
        extensionMap.put("cs", new String[]{"cs"});
        // CUDA sources ending in cu and cuh are grouped with cpp.
        extensionMap.put("cpp", new String[]{"cpp", "cu", "cuh"});
        extensionMap.put("cil", new String[]{"cil"});
        extensionMap.put("coffeescript", new String[]{"coffee"});
        extensionMap.put("clojure", new String[]{"clj", "cljs", "cljc", "edn"});
        extensionMap.put("crystal", new String[]{"cr"});
        extensionMap.put("csp", new String[]{"csp"});
        extensionMap.put("d", new String[]{"d"});
        extensionMap.put("dart", new String[]{"dart"});
        extensionMap.put("diff", new String[]{"patch", "diff"});
        extensionMap.put("django", new String[]{"jinja2", "j2", "djt"});
        extensionMap.put("dns-zone", new String[]{"zone", "arpa"});
        extensionMap.put("ebnf", new String[]{"ebnf"});
        extensionMap.put("eiffel", new String[]{"e"});
        extensionMap.put("ejs", new String[]{"ejs"});
        extensionMap.put("elixir", new String[]{"exs", "ex"});
        extensionMap.put("elm", new String[]{"elm"});
        extensionMap.put("erb", new String[]{"erb"});
        extensionMap.put("erlang", new String[]{"erl"});
        extensionMap.put("fsharp", new String[]{"fs", "fsx"});
        extensionMap.put("fortran", new String[]{"f", "f90"});
        extensionMap.put("gcode", new String[]{"gco", "gcod"});
        extensionMap.put("gherkin", new String[]{"feature"});
        extensionMap.put("glsl", new String[]{"fp", "glsl", "frag"});
        extensionMap.put("gamemakerlanguage", new String[]{"gml"});
        extensionMap.put("go", new String[]{"go"});
        extensionMap.put("graphql", new String[]{"graphql"});
        // Build scripts ending in gradle resolve to groovy, together with groovy sources.
        extensionMap.put("groovy", new String[]{"gradle", "groovy"});
        extensionMap.put("haml", new String[]{"haml"});
        extensionMap.put("handlebars", new String[]{"hbs"});
        extensionMap.put("haskell", new String[]{"hs"});
        extensionMap.put("haxe", new String[]{"hx"});
        extensionMap.put("hcl", new String[]{"tf"});
        extensionMap.put("http", new String[]{"http"});
        extensionMap.put("inform7", new String[]{"i7x", "ni"});
        extensionMap.put("ini", new String[]{"ini"});
        extensionMap.put("io", new String[]{"io"});
        extensionMap.put("j", new String[]{"ijs"});
        extensionMap.put("java", new String[]{"java"});
        extensionMap.put("jolie", new String[]{"ol", "iol"});
        extensionMap.put("jq", new String[]{"jq"});
        extensionMap.put("js-templates", new String[]{"jst"});
        // Notebook files ending in ipynb are treated as json.
        extensionMap.put("json", new String[]{"json", "ipynb"});
        extensionMap.put("jsonp", new String[]{"jsonp"});
        extensionMap.put("json5", new String[]{"json5"});
        extensionMap.put("julia", new String[]{"jl"});
        extensionMap.put("kotlin", new String[]{"kt", "kts"});
        extensionMap.put("latex", new String[]{"tex"});
        extensionMap.put("less", new String[]{"less"});
        extensionMap.put("lilypond", new String[]{"ly", "ily"});
        extensionMap.put("liquid", new String[]{"liquid"});
        extensionMap.put("livescript", new String[]{"ls"});
        extensionMap.put("lisp", new String[]{"lisp"});
        extensionMap.put("lolcode", new String[]{"lol"});
        extensionMap.put("lua", new String[]{"lua"});
        extensionMap.put("markdown", new String[]{"md"});
        extensionMap.put("mel", new String[]{"mel"});
        extensionMap.put("mizar", new String[]{"miz"});
        extensionMap.put("monkey", new String[]{"monkey", "monkey2"});
        extensionMap.put("n1ql", new String[]{"n1ql"});
        extensionMap.put("n4js", new String[]{"n4js", "n4jsd"});
        extensionMap.put("nand2tetris-hdl", new String[]{"hdl"});
        extensionMap.put("nasm", new String[]{"asm"});
        extensionMap.put("nim", new String[]{"nim"});
        extensionMap.put("nix", new String[]{"nix"});
        extensionMap.put("nsis", new String[]{"nsi"});
        // objectivec is the second owner of h, alongside clike above; m and mm belong to it alone.
        extensionMap.put("objectivec", new String[]{"h", "m", "mm"});
        extensionMap.put("ocaml", new String[]{"ml"});
        extensionMap.put("opencl", new String[]{"cl"});
        extensionMap.put("oz", new String[]{"oz"});
        extensionMap.put("parigp", new String[]{"gp"});
        extensionMap.put("pascal", new String[]{"pas", "inc"});
        extensionMap.put("pcaxis", new String[]{"px"});
        extensionMap.put("perl", new String[]{"pl", "t", "pm"});
        extensionMap.put("php", new String[]{"php"});
        extensionMap.put("plsql", new String[]{"prc"});
        extensionMap.put("powershell", new String[]{"psm1", "ps1"});
        extensionMap.put("processing", new String[]{"pde"});
        extensionMap.put("properties", new String[]{"properties"});
        extensionMap.put("protobuf", new String[]{"proto"});
        extensionMap.put("pug", new String[]{"jade", "pug"});
        extensionMap.put("puppet", new String[]{"pp"});
        extensionMap.put("pure", new String[]{"purs", "pure", "purd"});
        extensionMap.put("python", new String[]{"py"});
        extensionMap.put("q", new String[]{"q"});
        extensionMap.put("qore", new String[]{"qm", "qtest"});
        extensionMap.put("r", new String[]{"r"});
        extensionMap.put("jsx", new String[]{"jsx"});
        extensionMap.put("tsx", new String[]{"tsx"});
        extensionMap.put("renpy", new String[]{"rpy"});
        extensionMap.put("reason", new String[]{"re"});
        extensionMap.put("regex", new String[]{"regex"});
        extensionMap.put("rest", new String[]{"rst"});
        extensionMap.put("ruby", new String[]{"rb"});
        extensionMap.put("rust", new String[]{"rs"});
        extensionMap.put("sas", new String[]{"sas"});
        extensionMap.put("sass", new String[]{"sass"});
        extensionMap.put("scss", new String[]{"scss"});
        extensionMap.put("scala", new String[]{"scala"});
        extensionMap.put("scheme", new String[]{"scm"});
        extensionMap.put("shell-session", new String[]{""});
        extensionMap.put("smarty", new String[]{"tpl"});
        extensionMap.put("soy", new String[]{"soy"});
        extensionMap.put("splunk-spl", new String[]{"spl"});
        extensionMap.put("sql", new String[]{"sql"});
        extensionMap.put("stylus", new String[]{"styl"});
        extensionMap.put("swift", new String[]{"swift"});
        extensionMap.put("tap", new String[]{"tap"});
        extensionMap.put("tcl", new String[]{"tcl"});
        extensionMap.put("textile", new String[]{"textile"});
        extensionMap.put("toml", new String[]{"toml"});
        extensionMap.put("tt2", new String[]{"tt2"});
        extensionMap.put("twig", new String[]{"twig"});
        extensionMap.put("typescript", new String[]{"ts"});
        extensionMap.put("vala", new String[]{"vapi", "vala"});
        extensionMap.put("verilog", new String[]{"v"});
        extensionMap.put("vhdl", new String[]{"vhd"});
        extensionMap.put("vim", new String[]{"vim"});
        extensionMap.put("visual-basic", new String[]{"vb"});
        extensionMap.put("wasm", new String[]{"wat"});
        extensionMap.put("xojo", new String[]{"xojo_code"});
        extensionMap.put("xquery", new String[]{"xql", "xqm"});
        extensionMap.put("yaml", new String[]{"yml"});

        // Exact file names, matched on the whole name including case and any dot, for files the
        // extension table cannot identify; Makefile and Dockerfile have no extension at all.
        Map<String, String> nameMap = new HashMap<>();
        nameMap.put("cmake", "CMakeLists.txt");
        nameMap.put("docker", "Dockerfile");
        nameMap.put("makefile", "Makefile");
        nameMap.put("nginx", "nginx.conf");
        // The .ignore identifier maps to the name .gitignore, which is only a leading dot and a
        // word, so it is listed here rather than as an extension.
        nameMap.put(".ignore", ".gitignore");

        // Only the entry sets are kept and the maps themselves stay local; HashMap entry sets
        // reject add, so no later code can add keys to either table.
        Set<Map.Entry<String, String[]>> extensionMapEntrySet = extensionMap.entrySet();
        extensionEntries = extensionMapEntrySet;

        Set<Map.Entry<String, String>> nameMapEntrySet = nameMap.entrySet();
        nameEntries = nameMapEntrySet;
    }
}
