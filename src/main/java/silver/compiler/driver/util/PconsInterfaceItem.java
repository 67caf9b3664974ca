/*
 * Represents one non-empty cell of an interface item list: a head item `h` followed by a tail list
 * `t`, both stored unevaluated and forced on first access. Per-production behaviour lives in
 * static tables shared by every instance and indexed by attribute numbers from `Init`;
 * `initProductionAttributeDefinitions` fills the synthesized table, and `getSynthesized` returns
 * null for an attribute until that has run. The main definition is the `interfaceErrors`
 * collection attribute: an empty base plus twelve pieces, each yielding one "Missing item ..."
 * message when a required item is absent from the list. The nested `Factory` and `Prodleton` build
 * instances from argument arrays or from a reflected AST for the runtime.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * One instance per list cell; the node never forwards, so every attribute it answers must come
 * from the tables below or from its children.
 */
public final class PconsInterfaceItem extends NInterfaceItems {

  /**
   * Child indices; they match the order of `childNames` and `childTypes` and the cases in
   * `getChild` and `getChildLazy`.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = { "h", "t" };
  /**
   * Fully qualified nonterminal names of the two children, in index order;
   * `Prodleton.getChildTypes` hands this array out as is.
   */
  public static final String[] childTypes = { "silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:InterfaceItems" };

  /**
   * Size of every per-local table below, taken from `Init` so that all of them agree.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_consInterfaceItem;
  /**
   * Local attribute names by local index; `getNameOfLocalAttr` reads from it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized attribute definitions shared by all instances, one slot per attribute of the
   * nonterminal; slots this class never assigns stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItems.num_syn_attrs];

  /**
   * One row per child; each row is sized in the static block by the inherited attribute count of
   * that child's own nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Returned by `getForwardInheritedAttributes`; no code here fills it, as the production reports
   * no forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItems.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Row 0 is sized for the head's nonterminal and row 1 for the tail's, because the two children
    // have different types.
    childInheritedAttributes[0x0] = new Lazy[NInterfaceItem.num_inh_attrs];
    childInheritedAttributes[0x1] = new Lazy[NInterfaceItems.num_inh_attrs];
  }

  /**
   * Holds either a not yet evaluated value or the value itself; the getters overwrite it with the
   * forced result.
   */
  private Object child_h;
  private Object child_t;

  /**
   * Stores both children without evaluating them; only `isUniqueInvocation` is passed to the
   * superclass.
   */
  public PconsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
    child_h = c_h;
    child_t = c_t;

  }
  /**
   * The shorter overloads default `isUniqueInvocation` to false and `origin` to null.
   */
  public PconsInterfaceItem(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsInterfaceItem(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsInterfaceItem(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }

  public final NInterfaceItem getChild_h() {
    // Forces the child and writes the result back into the field, so later calls skip the
    // evaluation; a value of the wrong type fails here with a ClassCastException.
    final NInterfaceItem undecorated = (NInterfaceItem) Util.demand(child_h);
    child_h = undecorated;
    return undecorated;
  }
  /**
   * Same force-and-cache step for the tail list.
   */
  public final NInterfaceItems getChild_t() {
    final NInterfaceItems undecorated = (NInterfaceItems) Util.demand(child_t);
    child_t = undecorated;
    return undecorated;
  }

  /**
   * Both children are nonterminals and so can be decorated; any other index answers false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  /**
   * Forces the child through its getter; an index other than 0 or 1 yields null instead of
   * throwing.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_h();
      case 1: return getChild_t();
      default: return null;
    }
  }
  /**
   * Returns the raw field, which is unevaluated if no getter has forced it yet.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_h;
      case 1: return child_t;
    default: return null;
    }
  }
  /**
   * No child has its own decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Plain array lookups with no bounds check, so an index outside the table throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds a plain node from the undecorated forms of both children, taken lazily from the
   * decorated context, so neither child is evaluated here.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsInterfaceItem(
      context.childUndecoratedLazy(0),
      context.childUndecoratedLazy(1)
    );
  }

  /**
   * The production does not forward, so the runtime should never call `evalForward`.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores `hasForward` returning false.
    throw new SilverInternalError("Production silver:compiler:driver:util:consInterfaceItem erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  /**
   * The count is taken from `Init` and matches the length of every local table.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:driver:util:consInterfaceItem";
  }

  /**
   * Builds a new type object on each call; every cons cell has the list nonterminal as its type.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
  }

  /**
   * Builds instances from a plain argument array without reflection.
   */
  public static final class Factory extends NodeFactory<NInterfaceItems> {
    public Factory() { super(); }

    @Override
    public final NInterfaceItems invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses `children[0]` as head and `children[1]` as tail; the origin context and annotations
      // are ignored, and the node is not marked as a unique invocation.
      return new PconsInterfaceItem(false, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // A two-argument function type applied in turn to the head type, then the tail type, then
      // the result type, giving item, list to list.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItems")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"));
    }

    @Override
    public final String toString () {
      return "silver:compiler:driver:util:consInterfaceItem";
    }
  }

  static {
    // Assigns the two final fields declared further down; this block is their only assignment.
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Installs the `interfaceErrors` definition: the first block sets the base and each later block
   * appends one check, so they must run in this order.
   */
  static final void initProductionAttributeDefinitions() {
    {
      // Creates the collection attribute only if the slot is empty, so the base and all pieces
      // attach to the same shared object.
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      // The base contributes an empty list, so a list with every required item yields no messages
      // from this production.
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          // Reports where this definition sits in the grammar source, so errors raised while
          // evaluating it can point there.
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(297), Integer.valueOf(25), Integer.valueOf(297), Integer.valueOf(27), Integer.valueOf(12495), Integer.valueOf(12497));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).setBase(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Reads `maybeGrammarSource` on this same node, which describes the whole list from this
          // cell on, and tests it with `isJust`; for example, a Nothing gives the list ["Missing
          // item grammarSource"], a Just gives the empty list.
          return !(Boolean)((NMaybe)context.synthesized(Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe) ? new ConsCell(new StringCatter("Missing item grammarSource"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(298), Integer.valueOf(25), Integer.valueOf(298), Integer.valueOf(102), Integer.valueOf(12524), Integer.valueOf(12601));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Same pattern as the grammarSource check, applied to `maybeGrammarTime`.
          return !(Boolean)((NMaybe)context.synthesized(Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe) ? new ConsCell(new StringCatter("Missing item grammarTime"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(299), Integer.valueOf(25), Integer.valueOf(299), Integer.valueOf(98), Integer.valueOf(12628), Integer.valueOf(12701));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Same pattern, applied to `maybeInterfaceTime`.
          return !(Boolean)((NMaybe)context.synthesized(Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe) ? new ConsCell(new StringCatter("Missing item interfaceTime"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(300), Integer.valueOf(25), Integer.valueOf(300), Integer.valueOf(102), Integer.valueOf(12728), Integer.valueOf(12805));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Same pattern, applied to `maybeDeclaredName`.
          return !(Boolean)((NMaybe)context.synthesized(Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe) ? new ConsCell(new StringCatter("Missing item declaredName"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(301), Integer.valueOf(25), Integer.valueOf(301), Integer.valueOf(100), Integer.valueOf(12832), Integer.valueOf(12907));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Unlike the four checks above, this reads a Boolean attribute directly rather than a
          // Maybe; false adds the moduleNames message.
          return !(Boolean)context.synthesized(Init.silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItems) ? new ConsCell(new StringCatter("Missing item moduleNames"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(302), Integer.valueOf(25), Integer.valueOf(302), Integer.valueOf(89), Integer.valueOf(12934), Integer.valueOf(12998));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Boolean presence check for exportedGrammars; false gives a one-message list, true
          // gives nil.
          return !(Boolean)context.synthesized(Init.silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItems) ? new ConsCell(new StringCatter("Missing item exportedGrammars"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(303), Integer.valueOf(25), Integer.valueOf(303), Integer.valueOf(99), Integer.valueOf(13025), Integer.valueOf(13099));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Boolean presence check for optionalGrammars.
          return !(Boolean)context.synthesized(Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItems) ? new ConsCell(new StringCatter("Missing item optionalGrammars"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(304), Integer.valueOf(25), Integer.valueOf(304), Integer.valueOf(99), Integer.valueOf(13126), Integer.valueOf(13200));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Boolean presence check for condBuild.
          return !(Boolean)context.synthesized(Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItems) ? new ConsCell(new StringCatter("Missing item condBuild"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(305), Integer.valueOf(25), Integer.valueOf(305), Integer.valueOf(85), Integer.valueOf(13227), Integer.valueOf(13287));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Boolean presence check for allGrammarDependencies.
          return !(Boolean)context.synthesized(Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems) ? new ConsCell(new StringCatter("Missing item allGrammarDependencies"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(306), Integer.valueOf(25), Integer.valueOf(306), Integer.valueOf(111), Integer.valueOf(13314), Integer.valueOf(13400));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Boolean presence check for defs.
          return !(Boolean)context.synthesized(Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItems) ? new ConsCell(new StringCatter("Missing item defs"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(307), Integer.valueOf(25), Integer.valueOf(307), Integer.valueOf(75), Integer.valueOf(13427), Integer.valueOf(13477));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
    {
      if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
        synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
      }
      final Lazy d_base = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Boolean presence check for occursDefs, the last of the twelve pieces.
          return !(Boolean)context.synthesized(Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItems) ? new ConsCell(new StringCatter("Missing item occursDefs"), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(308), Integer.valueOf(25), Integer.valueOf(308), Integer.valueOf(87), Integer.valueOf(13504), Integer.valueOf(13566));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(d_base);
    }
  }

  /**
   * Reflection handle for this production, assigned in the static block above.
   */
  public static final RTTIManager.Prodleton<PconsInterfaceItem> prodleton;

  /**
   * Supports building a cell from a reflected AST, with checks on type, arity and annotations, and
   * from a ready argument array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconsInterfaceItem> {
    @Override
    public PconsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the name and value arrays must pair up.
      assert annotationNames.length == annotationASTs.length;
      // Unify resultType with the type we're given
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
      // Unification may bind type variables inside `resultType`; a mismatch, such as asking for a
      // String, aborts with a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:consInterfaceItem AST.");
      // Check # children
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:driver:util:consInterfaceItem expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      // Validate annotations
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation at all fails, for example names ["location"]
      // produce "expected no annotation(s), but got location".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:driver:util:consInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Next, reify children
      Object c_h = null;
      // Each child is reified against its declared type, the head as an item and the tail as a
      // list.
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the child's failure with the production name, the child name, the child count and
        // the index, so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:driver:util:consInterfaceItem", "h", 2, 0, e);
      }
      Object c_t = null;
      try {
        // Reifies the tail against the list type, which recurses through the rest of the list.
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:driver:util:consInterfaceItem", "t", 2, 1, e);
      }
      // Then, return the actual decorable node.
      return new PconsInterfaceItem(c_h, c_t);
    }
    @Override
    public PconsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      // Reads the head from `children[0]` and the tail from `children[1]`; annotations are
      // ignored.
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PconsInterfaceItem(c_h, c_t);
    }
    @Override
    public String getName() {
      return "silver:compiler:driver:util:consInterfaceItem";
    }
    @Override
    public RTTIManager.Nonterminalton<NInterfaceItems> getNonterminalton() {
      return NInterfaceItems.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:driver:util:InterfaceItems ::= silver:compiler:driver:util:InterfaceItem silver:compiler:driver:util:InterfaceItems)";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns the inherited attribute names taken from the superclass.
     */
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Exposes the shared per-child table itself, so changes made through it affect every instance.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() { 
      return childInheritedAttributes;
    }
  }

  /**
   * Same shared handle for every instance.
   */
  @Override
  public RTTIManager.Prodleton<PconsInterfaceItem> getProdleton() {
    return prodleton;
  }
  /**
   * Plain construction entry point, assigned in the static block with `prodleton`.
   */
  public static final NodeFactory<NInterfaceItems> factory;
}
