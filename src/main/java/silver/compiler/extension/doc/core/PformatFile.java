/*
 * Builds one documentation output file as a list of at most one (file name, page text) pair.
 * invoke wraps the six arguments in a PformatFile node, decorates it, and reads the node's locals
 * realDocs, nonStubDocs and stubDocs through that decorated context. When realDocs is empty and
 * skipIfEmpty is true, the result is the empty list. Otherwise the page text is a lazy thunk that
 * puts together a front-matter header, the prefix text, the rendered non-stub items and, if there
 * are any, a collapsible section of stub items. Factory lets the same function be called through a
 * generic children array.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pimplode;
import silver.core.Ppair;

/**
 * A function node whose children are plain values rather than trees, so decoration computes only
 * its local attributes.
 */
public final class PformatFile extends FunctionNode {

  /**
   * Children are stored as given, possibly as unevaluated thunks, and nothing is forced when the
   * node is built.
   */
  public PformatFile(final Object c_fileName, final Object c_title, final Object c_weight, final Object c_skipIfEmpty, final Object c_pfxText, final Object c_comments) {
    super();
    this.child_fileName = c_fileName;
    this.child_title = c_title;
    this.child_weight = c_weight;
    this.child_skipIfEmpty = c_skipIfEmpty;
    this.child_pfxText = c_pfxText;
    this.child_comments = c_comments;
  }

  public static final int i_fileName = 0;
  private Object child_fileName;
  public final StringCatter getChild_fileName() {
    // Util.demand forces a pending thunk, and storing the result back means later calls skip
    // re-evaluation; each getter below uses the same pattern.
    StringCatter undecorated_child_fileName = (StringCatter) Util.demand(this.child_fileName);
    this.child_fileName = undecorated_child_fileName;
    return undecorated_child_fileName;
  }
  public static final int i_title = 1;
  private Object child_title;
  public final StringCatter getChild_title() {
    StringCatter undecorated_child_title = (StringCatter) Util.demand(this.child_title);
    this.child_title = undecorated_child_title;
    return undecorated_child_title;
  }
  public static final int i_weight = 2;
  private Object child_weight;
  public final Integer getChild_weight() {
    Integer undecorated_child_weight = (Integer) Util.demand(this.child_weight);
    this.child_weight = undecorated_child_weight;
    return undecorated_child_weight;
  }
  public static final int i_skipIfEmpty = 3;
  private Object child_skipIfEmpty;
  public final Boolean getChild_skipIfEmpty() {
    Boolean undecorated_child_skipIfEmpty = (Boolean) Util.demand(this.child_skipIfEmpty);
    this.child_skipIfEmpty = undecorated_child_skipIfEmpty;
    return undecorated_child_skipIfEmpty;
  }
  public static final int i_pfxText = 4;
  private Object child_pfxText;
  public final StringCatter getChild_pfxText() {
    StringCatter undecorated_child_pfxText = (StringCatter) Util.demand(this.child_pfxText);
    this.child_pfxText = undecorated_child_pfxText;
    return undecorated_child_pfxText;
  }
  public static final int i_comments = 5;
  private Object child_comments;
  public final ConsCell getChild_comments() {
    ConsCell undecorated_child_comments = (ConsCell) Util.demand(this.child_comments);
    this.child_comments = undecorated_child_comments;
    return undecorated_child_comments;
  }

  /**
   * Every index, in range or not, reports false, so no child is ever decorated as a subtree.
   */
  public boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      case 4: return false;
      case 5: return false;
      default: return false;
    }
  }

  /**
   * Forces and returns the child at index i, or returns null for any index outside 0 to 5.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_fileName();
      case 1: return getChild_title();
      case 2: return getChild_weight();
      case 3: return getChild_skipIfEmpty();
      case 4: return getChild_pfxText();
      case 5: return getChild_comments();
    }
    return null;
  }

  /**
   * Returns the stored child without forcing it; once a getter has run, this is the evaluated
   * value.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_fileName;
      case 1: return this.child_title;
      case 2: return this.child_weight;
      case 3: return this.child_skipIfEmpty;
      case 4: return this.child_pfxText;
      case 5: return this.child_comments;
    }
    return null;
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * The local attribute tables are static and sized by a count held in Init, so every PformatFile
   * instance shares the same definitions, indexed by key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_formatFile;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Holds one slot per child; the getter below indexes it directly, so an index outside 0 to 5
   * throws.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

  /**
   * Holds -1 for each of the six children, which matches none of them being decorable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public final int getNumberOfLocalAttrs() {
    return PformatFile.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PformatFile.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:doc:core:formatFile";
  }

  /**
   * Any Throwable raised while building the result, including during decoration, is wrapped in a
   * TraceException that names this function. The page text is a thunk returned out of this try, so
   * errors raised when it is forced later are not wrapped here.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_fileName, final Object c_title, final Object c_weight, final Object c_skipIfEmpty, final Object c_pfxText, final Object c_comments) {
    try {
      // Decorating with originCtx gives the context whose locals and children the rest of the
      // method reads; the lambdas below also reuse it as the parent when they decorate comment
      // items.
      final DecoratedNode context = (new PformatFile(c_fileName, c_title, c_weight, c_skipIfEmpty, c_pfxText, c_comments)).decorate(originCtx);
      // Both skip conditions must hold, so with skipIfEmpty false an empty realDocs still yields a
      // file. Otherwise the result is a single pair: its first component is the lazy fileName
      // child and its second is the thunk below, which is built only when demanded.
      return (((Integer)((NodeFactory)Util.uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx, new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_doc_core_RootSpec_sv_66_8_realDocs__ON__silver_compiler_extension_doc_core_formatFile) }, null)).intValue() == 0 && ((Boolean)(context.childAsIs(3))).booleanValue())?(ConsCell.nil):(new ConsCell(new Ppair(false, context.childAsIsLazy(0), new Thunk(
              new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The page text is the Semigroup String append of two thunks: the main body and
                  // the optional section of undocumented items.
                  return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] { new Thunk(
                      new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // For example, title "Intro" and weight 3 give the header "---\ntitle:
                          // \"Intro\"\nweight: 3\ngeekdocBreadcrumb: false\n---\n\n". It is
                          // followed by pfxText, a blank line, the non-stub items joined by the hr
                          // separator, and a closing run of three newlines.
                          return new StringCatter(new StringCatter("---\ntitle: \"") , new StringCatter((StringCatter)context.childAsIs(1) , new StringCatter(new StringCatter("\"\nweight: ") , new StringCatter((StringCatter)(((new Isilver_core_ConvertiblePrim_Integer()).getMember_toString()).invoke(originCtx, new Object[] { context.childAsIsLazy(2) }, null)) , new StringCatter(new StringCatter("\ngeekdocBreadcrumb: false\n---\n\n") , new StringCatter((StringCatter)context.childAsIs(4) , new StringCatter(new StringCatter("\n\n") , new StringCatter(Pimplode.invoke(originCtx, new StringCatter("\n\n<hr/>\n\n") , new Thunk(
                                  new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // Maps each nonStubDocs item to its rendered body, and
                                      // Pimplode then joins the results with "\n\n<hr/>\n\n"; for
                                      // example, items rendering as "A" and "B" become
                                      // "A\n\n<hr/>\n\nB".
                                      return ((new Isilver_core_Functor_List()).getMember_map()).invoke(originCtx, new Object[] { new NodeFactory<StringCatter>() {
                                          public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
                                            // Each CommentItem is decorated with this function's
                                            // context as its parent and no inherited attributes,
                                            // and its body synthesized attribute is taken as the
                                            // rendered text.
                                            return (StringCatter)(((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])(null), (Lazy)(null)).synthesized(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem));
                                          }

                                          public final TypeRep getType() {
                                            // The type reported for this lambda is a one-argument
                                            // function from CommentItem to String.
                                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep ("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep ("String"));
                                          }

                                          public final String toString() {
                                            return "lambda at silver:compiler:extension:doc:core:RootSpec.sv:77:31";
                                          }
                                        }
                                        , context.localAsIsLazy(Init.silver_compiler_extension_doc_core_RootSpec_sv_68_8_nonStubDocs__ON__silver_compiler_extension_doc_core_formatFile) }, null);
                                    }
                                  })) , new StringCatter("\n\n\n")))))))));
                        }
                      }) , new Thunk(
                      new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // When stubDocs is non-empty, its items are rendered and joined the same
                          // way as the main list and wrapped in an expand shortcode titled
                          // "Undocumented Items". An empty stubDocs adds the empty string, so no
                          // empty section appears.
                          return (((Integer)((NodeFactory)Util.uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx, new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_doc_core_RootSpec_sv_67_8_stubDocs__ON__silver_compiler_extension_doc_core_formatFile) }, null)).intValue() != 0)?(new StringCatter(new StringCatter("\n{{< expand \"Undocumented Items\" \"...\" >}}\n\n") , new StringCatter(Pimplode.invoke(originCtx, new StringCatter("\n\n<hr/>\n\n") , new Thunk(
                                  new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((new Isilver_core_Functor_List()).getMember_map()).invoke(originCtx, new Object[] { new NodeFactory<StringCatter>() {
                                          public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
                                            // Renders stub items the same way the main-list lambda
                                            // renders non-stub items.
                                            return (StringCatter)(((Decorable)Util.demandIndex(children, 0)).decorate(context, (Lazy[])(null), (Lazy)(null)).synthesized(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem));
                                          }

                                          public final TypeRep getType() {
                                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep ("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep ("String"));
                                          }

                                          public final String toString() {
                                            return "lambda at silver:compiler:extension:doc:core:RootSpec.sv:84:31";
                                          }
                                        }
                                        , context.localAsIsLazy(Init.silver_compiler_extension_doc_core_RootSpec_sv_67_8_stubDocs__ON__silver_compiler_extension_doc_core_formatFile) }, null);
                                    }
                                  })) , new StringCatter("\n\n{{< /expand >}}\n")))):(new StringCatter(""));
                        }
                      }) } , null);
                }
              })) , ConsCell.nil));
    } catch (final Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:formatFile", t);
    }
  }

  /**
   * A shared factory instance for calling formatFile without building a concrete node.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {

    public Factory() { super(); }

    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Maps array positions 0 to 5 onto the six parameters in declaration order; an array with
      // fewer than six elements throws ArrayIndexOutOfBoundsException.
      return PformatFile.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried type that takes String, String, Integer, Boolean, String and a list of
      // CommentItem, and returns a list of String pairs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep ("String")), new BaseTypeRep ("String")), new BaseTypeRep ("Integer")), new BaseTypeRep ("Boolean")), new BaseTypeRep ("String")), new AppTypeRep(new BaseTypeRep ("[]"), new BaseTypeRep ("silver:compiler:extension:doc:core:CommentItem"))), new AppTypeRep(new BaseTypeRep ("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep ("silver:core:Pair"), new BaseTypeRep ("String")), new BaseTypeRep ("String"))));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:formatFile";
    }
  }

}
