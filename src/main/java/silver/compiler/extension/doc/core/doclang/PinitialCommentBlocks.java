/*
 * Defines the tree node for a comment made of one leading block of comment lines followed by a
 * strictly structured rest of blocks, and states how that node computes three synthesized
 * attributes. The otherBlocks attribute puts the leading block, tagged "normal", in front of the
 * rest's own otherBlocks, while paramBlocks and configArgs are taken unchanged from the rest.
 * Children may arrive unevaluated and are forced and cached the first time a getter reads them.
 * Attribute equations sit in static arrays shared by every instance, so
 * initProductionAttributeDefinitions must run before any node asks for them. The Prodleton and
 * Factory build nodes from an AST or a plain children array.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

public final class PinitialCommentBlocks extends NDclCommentBlocks {
  /**
   * Child indices: block is 0 and blocks is 1, and every switch and per-child array here uses
   * these two slots.
   */
  public final static int i_block = 0;
  public final static int i_blocks = 1;
  /**
   * Both arrays line up with i_block and i_blocks, so entry 0 describes block and entry 1
   * describes blocks.
   */
  public final static String[] childNames = new String[]{"block", "blocks"};
  public final static String[] childTypes = new String[]{"silver:compiler:extension:doc:core:doclang:DclCommentLines", "silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"};

  /**
   * Local-attribute arrays below are sized by this count, which comes from Init.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_initialCommentBlocks;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by attribute numbers from Init; slots stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NDclCommentBlocks.num_syn_attrs];
  public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Each child's inherited-equation array is sized by the inherited-attribute count of that
    // child's own nonterminal.
    childInheritedAttributes[i_block] = new Lazy[NDclCommentLines.num_inh_attrs];
    childInheritedAttributes[i_blocks] = new Lazy[NDclCommentStrictBlocks.num_inh_attrs];
  }
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentBlocks.num_inh_attrs];

  public final static boolean[] localIsForward  = new boolean[num_local_attrs];
  /**
   * Both children hold -1.
   */
  public final static int[] childInhContextTypeVars = new int[]{-1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a finished child or a thunk; the typed getters replace it with the demanded
   * value.
   */
  private Object child_block;
  private Object child_blocks;


  public PinitialCommentBlocks(final NOriginInfo origin, final boolean isUnique, final Object c_block, final Object c_blocks) {
    super(origin, isUnique);
    this.child_block = c_block;
    this.child_blocks = c_blocks;
  }
  public PinitialCommentBlocks(final NOriginInfo origin, final Object c_block, final Object c_blocks) {
    this(origin, false, c_block, c_blocks);
  }
  public PinitialCommentBlocks(final boolean isUnique, final Object c_block, final Object c_blocks) {
    this((NOriginInfo)null, isUnique, c_block, c_blocks);
  }
  public PinitialCommentBlocks(final Object c_block, final Object c_blocks) {
    this((NOriginInfo)null, c_block, c_blocks);
  }
  /**
   * Forces the child with Util.demand and writes the result back, so later calls skip evaluation;
   * a value that is not an NDclCommentLines fails at the cast.
   */
  final public NDclCommentLines getChild_block() {
    final NDclCommentLines undecorated = (NDclCommentLines) Util.demand(child_block);
    child_block = undecorated;
    return undecorated;
  }
  final public NDclCommentStrictBlocks getChild_blocks() {
    final NDclCommentStrictBlocks undecorated = (NDclCommentStrictBlocks) Util.demand(child_blocks);
    child_blocks = undecorated;
    return undecorated;
  }
  @Override
  final public PinitialCommentBlocks updateAnnos(Object[] newAnnos) {
    // A unique node must not be re-annotated. A null array returns this node, and an empty array
    // gives a copy that shares the raw child fields and has isUnique reset to false by the
    // three-argument constructor.
    assert !isUnique;
    if (newAnnos == null) return this;
    assert newAnnos.length == 0;
    return new PinitialCommentBlocks(this.origin, this.child_block, this.child_blocks);
  }

  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      case i_block: return "block";
      case i_blocks: return "blocks";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i_block: return true;
      case i_blocks: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i_block: return this.getChild_block();
      case i_blocks: return this.getChild_blocks();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      // Returns the stored field as it is, which may still be an unevaluated thunk.
      case i_block: return child_block;
      case i_blocks: return child_blocks;
      default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null; }
  }
  @Override
  final public int getNumberOfChildren() {
    return 2;
  }

  
  /**
   * No bounds check: an index outside NDclCommentBlocks.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int prodCont) {
    return localInheritedAttributes[prodCont];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  /**
   * Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
   * origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PinitialCommentBlocks(this.origin,
      context.childUndecoratedLazy(i_block),
      context.childUndecoratedLazy(i_blocks)
    );
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:initialCommentBlocks erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  
  final public int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  final public String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:initialCommentBlocks";
  }

  @Override
  public NDclCommentBlocks duplicate(final Node redex, final ConsCell annotations) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, annotations, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PinitialCommentBlocks(oi, this.isUnique,
      this.getChild_block().duplicate(null, annotations),
      this.getChild_blocks().duplicate(null, annotations)
    );
  }
  @Override
  public NDclCommentBlocks updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin, passing the raw child fields through without forcing them.
    return new PinitialCommentBlocks(oi, this.isUnique, this.child_block, this.child_blocks);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks");
  }

  /**
   * Fills the shared synthesizedAttributes slots. Each Lazy computes its value from the
   * DecoratedNode passed to eval, so one object serves every instance.
   */
  static void initProductionAttributeDefinitions() {
    PinitialCommentBlocks.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Builds a cons list whose head pairs "normal" with the body of block and whose tail is
          // blocks' otherBlocks, both left lazy. If blocks yields [x, y], the result is
          // [("normal", body), x, y].
          return new ConsCell(new Ppair(false, new StringCatter("normal"), context.childDecoratedSynthesizedLazy(PinitialCommentBlocks.i_block, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines)), context.childDecoratedSynthesizedLazy(PinitialCommentBlocks.i_blocks, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks));
      }

      // Reports the grammar source location of this equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(217), Integer.valueOf(4), Integer.valueOf(218), Integer.valueOf(53), Integer.valueOf(9808), Integer.valueOf(9880));
      }
    }
    ;
    PinitialCommentBlocks.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // paramBlocks is copied straight from the decorated blocks child and demanded right away
          // rather than wrapped lazily.
          return context.childDecorated(PinitialCommentBlocks.i_blocks).synthesized(Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(219), Integer.valueOf(4), Integer.valueOf(219), Integer.valueOf(41), Integer.valueOf(9885), Integer.valueOf(9922));
      }
    }
    ;
    PinitialCommentBlocks.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // configArgs is copied from blocks in the same way as paramBlocks.
          return context.childDecorated(PinitialCommentBlocks.i_blocks).synthesized(Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(220), Integer.valueOf(4), Integer.valueOf(220), Integer.valueOf(39), Integer.valueOf(9927), Integer.valueOf(9962));
      }
    }
    ;
  }


  public static final class Prodleton extends RTTIManager.Prodleton<PinitialCommentBlocks> {
    @Override
    public final PinitialCommentBlocks reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks");
        // Unification fails when the caller expects a type other than DclCommentBlocks, for
        // example a reify into DclCommentLines.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString()
             + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:initialCommentBlocks AST.");
        }
      }
      // Exactly two child ASTs are accepted; one or three raise a SilverError that reports the
      // count.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:initialCommentBlocks expected 2 child(ren), but got " + childASTs.length + ".");
      }
    { final String[] expectedAnnotationNames = new String[]{};
      // This production takes no annotations, so any non-empty annotationNames fails against the
      // empty expected array.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:initialCommentBlocks expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    }

      Object c_block = null;
      try {
        // A failing child reify is wrapped with the production name, the child name, the arity 2
        // and the child index, so the error shows where in the tree it failed.
        c_block = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[PinitialCommentBlocks.i_block]);
      } catch (SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:initialCommentBlocks", "block", 2, PinitialCommentBlocks.i_block, s); }
      Object c_blocks = null;
      try {
        c_blocks = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"), childASTs[PinitialCommentBlocks.i_blocks]);
      } catch (SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:initialCommentBlocks", "blocks", 2, PinitialCommentBlocks.i_blocks, s); }
      // The origin marks the node as coming from reification of origAST.
      return new PinitialCommentBlocks(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_block, c_blocks); 
    }

    @Override
    public final PinitialCommentBlocks constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      // Children are read positionally, block then blocks; annotations are ignored and the node
      // gets a null origin.
      final Object c_block = children[counter++];
      final Object c_blocks = children[counter++];
      counter = 0;
      return new PinitialCommentBlocks(c_block, c_blocks);
    }

    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:initialCommentBlocks";
    }
    public RTTIManager.Nonterminalton<NDclCommentBlocks> getNonterminalton() {
      return NDclCommentBlocks.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:doclang:DclCommentBlocks ::= silver:compiler:extension:doc:core:doclang:DclCommentLines silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PinitialCommentBlocks> getProdleton() {
    return PinitialCommentBlocks.prodleton;
  }
  /**
   * Shared singletons used for runtime type information and for constructing nodes through a
   * function value.
   */
  public static final RTTIManager.Prodleton<PinitialCommentBlocks> prodleton = new Prodleton();
  public final static NodeFactory<NDclCommentBlocks> factory = new Factory();
  public static final class Factory extends NodeFactory<NDclCommentBlocks> {
    @Override
    public final NDclCommentBlocks invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, the node is never unique, and annotations are
      // ignored; children must hold block at 0 and blocks at 1.
      return new PinitialCommentBlocks(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type: DclCommentLines, then DclCommentStrictBlocks, giving
      // DclCommentBlocks.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:initialCommentBlocks";
    }
  } }
