/*
 * Defines the `propagate` statement node that threads an inherited attribute through a
 * production's children and back to its left-hand side, paired with a synthesized attribute. It
 * never computes attribute equations itself. It forwards to a `threadInhDcl` node and gives it an
 * ordered list of names: the left-hand side, then every decorable child carrying both attributes
 * (reversed when `rev` is set), then a closing target. Two locals feed that list: `lhsName` and
 * `occursChildren`. Both read the production signature from the inherited `frame` and look up
 * attribute occurrences in `env`. Reification and direct construction build the node from five
 * children in a fixed order.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Pinit;
import silver.core.Plast;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Preverse;

/**
 * Production node with five children. Only `inh` (index 1) is decorable. The other four are plain
 * Boolean or String values held as thunks until they are demanded.
 */
public final class PpropagateThreadedInh extends NProductionStmt {
  /**
   * Holds either the unforced thunk passed to the constructor or, after the first
   * `getChild_includeShared` call, the forced Boolean value.
   */
  private Object child_includeShared;

  /**
   * Child indexes follow the constructor's argument order. `getChild`, `getChildLazy`,
   * `isChildDecorable` and the reification checks all rely on these positions.
   */
  public static final int i_includeShared = 0;

  private Object child_inh;

  public static final int i_inh = 1;

  private Object child_isCol;

  public static final int i_isCol = 2;

  private Object child_rev;

  public static final int i_rev = 3;

  private Object child_syn;

  public static final int i_syn = 4;

  /**
   * Parallel to the index constants, so `childNames[i_syn]` is "syn".
   */
  public static final String[] childNames = new String[] { "includeShared", "inh", "isCol", "rev", "syn" };

  /**
   * Every entry is null. No child type string is recorded for runtime lookups.
   */
  public static final String[] childTypes = new String[] { null, null, null, null, null };

  /**
   * Local attribute count comes from the package `Init`. Each per-local array below has exactly
   * this many slots, keyed by the `Init` local indexes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateThreadedInh;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by every instance of this production. Slots are filled once in
   * `initProductionAttributeDefinitions`, and `getSynthesized` reads them by index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Has one row per child. Only the `i_inh` row is allocated, in the static block, so the rows for
   * the four non-decorable children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * Equations for `lhsName` and `occursChildren` are stored here by
   * `initProductionAttributeDefinitions`, and `getLocal` reads them.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Returned by `getForwardInheritedAttributes`. This class assigns no slot of its own, so the
   * forward `threadInhDcl` node receives no extra inherited equations from here.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * A -1 for each of the five children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores the five children as given, without forcing them. Each may be a thunk or an
   * already-computed value, and the typed getters force them on demand.
   */
  public PpropagateThreadedInh(final NOriginInfo origin_, final boolean isUnique_, final Object c_includeShared, final Object c_inh, final Object c_isCol, final Object c_rev, final Object c_syn) {
    super(origin_, isUnique_);
    this.child_includeShared = c_includeShared;
    this.child_inh = c_inh;
    this.child_isCol = c_isCol;
    this.child_rev = c_rev;
    this.child_syn = c_syn;
  }

  /**
   * Non-unique variant. It delegates with `isUnique_` set to false.
   */
  public PpropagateThreadedInh(final NOriginInfo origin_, final Object c_includeShared, final Object c_inh, final Object c_isCol, final Object c_rev, final Object c_syn) {
    this(origin_, false, c_includeShared, c_inh, c_isCol, c_rev, c_syn);
  }

  /**
   * Variant without origin information. It passes a null origin.
   */
  public PpropagateThreadedInh(final boolean isUnique_, final Object c_includeShared, final Object c_inh, final Object c_isCol, final Object c_rev, final Object c_syn) {
    this(null, isUnique_, c_includeShared, c_inh, c_isCol, c_rev, c_syn);
  }

  /**
   * Null origin and non-unique. This is the form `Prodleton.constructDirect` uses.
   */
  public PpropagateThreadedInh(final Object c_includeShared, final Object c_inh, final Object c_isCol, final Object c_rev, final Object c_syn) {
    this(null, c_includeShared, c_inh, c_isCol, c_rev, c_syn);
  }

  /**
   * Forces the child through `Util.demand` and writes the result back into the field. Later calls
   * then return the cached Boolean without re-evaluating the thunk.
   */
  public final Boolean getChild_includeShared() {
    final Boolean undecChild_includeShared = (Boolean)Util.demand(child_includeShared);
    child_includeShared = undecChild_includeShared;
    return undecChild_includeShared;
  }

  /**
   * The child is passed in already decorated, so the demanded value is cast to `DecoratedNode`
   * rather than decorated here. It is memoized the same way as the other getters.
   */
  public final DecoratedNode getChild_inh() {
    final DecoratedNode undecChild_inh = (DecoratedNode)Util.demand(child_inh);
    child_inh = undecChild_inh;
    return undecChild_inh;
  }

  public final Boolean getChild_isCol() {
    final Boolean undecChild_isCol = (Boolean)Util.demand(child_isCol);
    child_isCol = undecChild_isCol;
    return undecChild_isCol;
  }

  public final Boolean getChild_rev() {
    final Boolean undecChild_rev = (Boolean)Util.demand(child_rev);
    child_rev = undecChild_rev;
    return undecChild_rev;
  }

  /**
   * The synthesized attribute's name as a `StringCatter`. It is handed straight to `PgetOccursDcl`
   * as the attribute to look up, with no name resolution.
   */
  public final StringCatter getChild_syn() {
    final StringCatter undecChild_syn = (StringCatter)Util.demand(child_syn);
    child_syn = undecChild_syn;
    return undecChild_syn;
  }

  /**
   * Only `inh` reports true. Unknown indexes fall through to false, the same as the value
   * children.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case i_includeShared:
      return false;
    case i_inh:
      return true;
    case i_isCol:
      return false;
    case i_rev:
      return false;
    case i_syn:
      return false;
    default:
      return false;
    }
  }

  /**
   * Forcing accessor. Each call goes through the memoizing getter, so the child is evaluated once.
   * Indexes outside 0–4 yield null.
   */
  public Object getChild(final int i) {
    switch(i) {
    case i_includeShared:
      return this.getChild_includeShared();
    case i_inh:
      return this.getChild_inh();
    case i_isCol:
      return this.getChild_isCol();
    case i_rev:
      return this.getChild_rev();
    case i_syn:
      return this.getChild_syn();
    default:
      return null;
    }
  }

  /**
   * Returns the raw field with no forcing. Before the matching getter has run this may be a thunk;
   * after it has run it is the cached value.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case i_includeShared:
      return child_includeShared;
    case i_inh:
      return child_inh;
    case i_isCol:
      return child_isCol;
    case i_rev:
      return child_rev;
    case i_syn:
      return child_syn;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Indexes come from the core `ProductionStmt` attribute numbering. Only the `unparse` slot is
   * set in this class.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * This node only ever appears as a forwarding source. Undecorating it takes the forward parent's
   * node and undecorates that instead.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * Always true. Every decoration of this node builds its meaning through `evalForward`.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds `threadInhDcl(isCol, inh.name, syn, names)` and marks it as a forwarding copy of this
   * node. Worked example for a production `top::Stmt ::= a::Expr b::Expr c::Expr`, where both
   * attributes occur on `Expr` but `syn` does not occur on `Stmt`: `occursChildren` is taken from
   * `[a, b]` and the tail is `[c]`, giving `[top, a, b, c]`. With `rev` set it becomes `[top, b,
   * a, c]`. If `syn` also occurred on `Stmt`, all three children would be candidates, and the tail
   * would be `forward` or `top`.
   */
  public Node evalForward(final DecoratedNode context) {
    return ((Node)(new PthreadInhDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(2), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps each string in the list as a `Name` node, because `threadInhDcl` takes names
        // rather than strings.
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { Pname.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Appends the closing target list to a cons of `lhsName` onto the child names. The
            // left-hand side therefore always comes first, and `rev` never moves it.
            return ((NodeFactory)(Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[] { new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Reads child 3 (`rev`). Only the middle child sequence is reversed; the leading
                // `lhsName` and the appended tail keep their places.
                return ((Boolean)(context.childAsIs(3))).booleanValue() ? Preverse.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh)) : ((ConsCell)(context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh)));
              }
            })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // If syn does not occur on the LHS, thread to the last child (when inh occurs on it); otherwise end at forward or the LHS
                return (Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // True when there is no occurs declaration for `syn` on the left-hand
                  // nonterminal named by `frame.lhsNtName`.
                  public final Object eval() {
                    return PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
                      }
                    }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                  }
                })).booleanValue() && !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // Also requires at least one input element. This keeps the later `Plast` calls
                  // off an empty signature, and with no inputs the code falls to the
                  // `forward`/`lhsName` branch.
                  public final Object eval() {
                    return ((NNamedSignature)(((Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                  }
                })).booleanValue()) ? (!Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // Tests whether `inh` has an occurs declaration on the type of the last input
                  // element. No decorability, `syn` or sharing checks are made for this last
                  // child.
                  public final Object eval() {
                    return PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Uses the fully qualified name of the attribute that the `inh` QName
                        // resolved to, not its written text. A short name such as `env` is
                        // therefore compared by its full declaration name.
                        return ((NQNameLookup)(new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)(context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                      }
                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Takes the `typeName` of the last input element's `typerep` as the
                        // nonterminal on which the occurrence is checked.
                        return ((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy(((NType)(((Decorable)(Util.uncheckedCast(Plast.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((NNamedSignature)(((Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                          }
                        }))))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                      }
                    }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                  }
                })).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // Singleton list holding the last input element's name. The thread then ends at
                  // that child rather than returning to the left-hand side.
                  public final Object eval() {
                    return ((Decorable)(Util.uncheckedCast(Plast.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((NNamedSignature)(((Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                      }
                    }))))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                  }
                }), ConsCell.nil) : ConsCell.nil) : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // Ends the thread at `forward` when a value named "forward" is in scope, and
                  // otherwise at the left-hand side's own name.
                  public final Object eval() {
                    return !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // A non-empty result from looking up "forward" in `env` is what selects
                        // the forward target.
                        return PgetValueDcl.invoke(new OriginContext(context.getNode(), null), new StringCatter("forward"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                      }
                    })).booleanValue() ? new StringCatter("forward") : ((StringCatter)(context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh)));
                  }
                }), ConsCell.nil);
              }
            }) }, null);
          }
        }) } , null);
      }
    })))).duplicateForForwarding(context.getNode(), "Threaded.sv:118:4");
  }

  /**
   * Shared static array. It is never populated in this class.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Each of these key-based accessors indexes a static per-local array by an `Init` local index. A
   * key outside `num_local_attrs` throws `ArrayIndexOutOfBoundsException`.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Reads `occurs_local`. Its entries are not assigned in this class.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Fully qualified production name. `Factory.toString` and `Prodleton.getName` return the same
   * value.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateThreadedInh";
  }

  /**
   * Copies the node with origin information pointing back to this node. When a redex is given, it
   * is recorded alongside the notes. The five child fields are passed as they are, forced or not,
   * so the copy shares them.
   */
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagateThreadedInh(oi, isUnique, child_includeShared, child_inh, child_isCol, child_rev, child_syn);
  }

  /**
   * Same children, replaced origin information. The uniqueness flag is kept.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PpropagateThreadedInh(oi, isUnique, child_includeShared, child_inh, child_isCol, child_rev, child_syn);
  }

  /**
   * The production's result type, `ProductionStmt`. It is rebuilt on every call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Constructs the production from a positional child array. It reads exactly indexes 0–4 in
   * constructor order and ignores annotations.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is derived from the calling context and flagged as a new construction.
      return new PpropagateThreadedInh(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }

    public final AppTypeRep getType() {
      // Curried five-argument function type. Reading the innermost `AppTypeRep` outward: Boolean,
      // decorated QName, Boolean, Boolean, String, returning `ProductionStmt`. This matches
      // `getTypeUnparse`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { }), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateThreadedInh";
    }
  }

  /**
   * Single shared factory instance, used wherever the production is applied as a function value.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  /**
   * Fills the shared static equation arrays: the `unparse` synthesized attribute and the two
   * locals. It must run before any instance is decorated, or those slots read as null.
   */
  static void initProductionAttributeDefinitions() {
    // Rebuilds the source text from child 0 and the decorated QName. For example, `includeShared`
    // true with `inh` unparsing as `env` gives "propagate @env;", and false gives "propagate
    // env;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean)(context.childAsIs(0))).booleanValue() ? new StringCatter("@") : new StringCatter(""), new StringCatter(((StringCatter)(context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName))), new StringCatter(";"))));
      }

      // Points error traces for this equation at its span in the grammar's source file.
      public final NLocation getSourceLocation() {
        return new Ploc(((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Threaded.sv"))), (Integer)(Integer.valueOf(102)), (Integer)(Integer.valueOf(16)), (Integer)(Integer.valueOf(102)), (Integer)(Integer.valueOf(80)), (Integer)(Integer.valueOf(4214)), (Integer)(Integer.valueOf(4278)));
      }
    };
    // Name of the production's output element, such as `top`, read from the frame's signature. It
    // starts the threaded name list in `evalForward`, and it is the fallback end point when no
    // "forward" value is in scope.
    localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_104_8_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Decorable)(((NNamedSignature)(((Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Threaded.sv"))), (Integer)(Integer.valueOf(104)), (Integer)(Integer.valueOf(26)), (Integer)(Integer.valueOf(104)), (Integer)(Integer.valueOf(71)), (Integer)(Integer.valueOf(4309)), (Integer)(Integer.valueOf(4354)));
      }
    };
    // Names of the input children the thread passes through, in signature order. The list is the
    // element names of the candidate inputs that pass the filter below.
    localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_105_8_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedInh] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Maps each surviving signature element to its `elementName`, decorating it in this node's
        // context to read that attribute.
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<StringCatter>() {
          public final StringCatter invoke(final OriginContext originCtx, final Object[] params, final Object[] namedParams) {
            return ((StringCatter)(((Decorable)(Util.demandIndex(params, 0))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)));
          }

          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("String"));
          }

          public final String toString() {
            return "lambda at silver:compiler:extension:autoattr:Threaded.sv:107:6";
          }
        }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Keeps an element only when all of these hold: its declared type is decorable in
            // `env`; `inh` occurs on its type; `syn` occurs on its type; and either
            // `includeShared` is set or the element is not marked shared. For example, a shared
            // child of a suitable type is dropped unless the statement was written with `@`.
            return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
              public final Boolean invoke(final OriginContext originCtx, final Object[] params, final Object[] namedParams) {
                // Checks decorability of the element's declared type (`elementDclType`). The
                // occurrence checks below use `typerep` instead.
                return (PisDecorable.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return originCtx.attrAccessCopy(((NType)(((Decorable)(Util.demandIndex(params, 0))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement))));
                  }
                }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)).booleanValue() && !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // Same resolved full attribute name as used in `evalForward`, checked here
                  // against each candidate element's type name.
                  public final Object eval() {
                    return (PgetOccursDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((NQNameLookup)(originCtx.attrAccessCopy(((NQNameLookup)(context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                      }
                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((Decorable)(originCtx.attrAccessCopy(((NType)(((Decorable)(Util.demandIndex(params, 0))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                      }
                    }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)));
                  }
                })) && !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // `syn` is looked up by its literal string (child 4). Children on whose type
                  // `syn` has no occurrence are skipped.
                  public final Object eval() {
                    return (PgetOccursDcl.invoke(originCtx, context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((Decorable)(originCtx.attrAccessCopy(((NType)(((Decorable)(Util.demandIndex(params, 0))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                      }
                    }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)));
                  }
                })) && (((Boolean)(context.childAsIs(0))).booleanValue() || !((Boolean)(((Decorable)(Util.demandIndex(params, 0))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement))).booleanValue()));
              }

              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean"));
              }

              public final String toString() {
                return "lambda at silver:compiler:extension:autoattr:Threaded.sv:109:8";
              }
            }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Chooses the candidates. When `syn` is absent from the left-hand nonterminal and
                // there is at least one input, the last input is removed with `Pinit` because
                // `evalForward` handles it separately. Otherwise all inputs are candidates. For
                // inputs `[a, b, c]` that gives `[a, b]` or `[a, b, c]`.
                return (Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return (PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
                      }
                    }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)));
                  }
                })).booleanValue() && !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return (((NNamedSignature)(((Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature));
                  }
                })).booleanValue()) ? Pinit.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // `Pinit` drops only the final input. The non-empty check above keeps it from
                  // running on an empty list.
                  public final Object eval() {
                    return (((NNamedSignature)(((Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature));
                  }
                })) : ((ConsCell)((((NNamedSignature)(((Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[])null , (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature))));
              }
            }));
          }
        }) }, null);
      }

      // Span of the whole `occursChildren` definition, for error traces.
      public final NLocation getSourceLocation() {
        return new Ploc(((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Threaded.sv"))), (Integer)(Integer.valueOf(106)), (Integer)(Integer.valueOf(4)), (Integer)(Integer.valueOf(116)), (Integer)(Integer.valueOf(48)), (Integer)(Integer.valueOf(4395)), (Integer)(Integer.valueOf(4947)));
      }
    };
  }

  /**
   * Runtime type information for this production. It rebuilds nodes from AST values, constructs
   * them directly, and reports the signature metadata.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateThreadedInh> {
    /**
     * Validates before converting anything. The requested type must unify with `ProductionStmt`,
     * there must be exactly five children, and there must be no annotations. Each child is then
     * reified against its declared type in order, so a bad child is reported with its name and
     * position.
     */
    public PpropagateThreadedInh reify(final NAST origAST, final ConsCell rules, final TypeRep rType, final NAST[] cs, final String[] annoNames, final NAST[] annoVals) {
      // Names and values arrive as parallel arrays and must be the same length.
      assert(annoNames.length == annoVals.length);

      {
        final TypeRep resultType_ = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
        // A failed unification means the caller expected some other type at this point.
        // Reification stops there, with the two types named in the error.
        if(!TypeRep.unify(rType, resultType_)) {
          throw new SilverError("reify is constructing " + rType.toString() + ", but found " + resultType_.toString() + " production silver:compiler:extension:autoattr:propagateThreadedInh AST.");
        }
      }
      if (cs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateThreadedInh expected 5 child(ren), but got " + cs.length + ".");
      }
      {
        final String[] annoNamesExpected = new String[] { };
        // This production takes no annotations, so any annotation name at all fails this
        // comparison.
        if (!Arrays.equals(annoNames, annoNamesExpected)) {
          throw new SilverError("Production silver:compiler:extension:autoattr:propagateThreadedInh expected " + Util.namesToString(annoNamesExpected, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
        }
      }
      final Object c_includeShared;
      try {
        // A failure here is rethrown as a `ChildReifyTraceException` carrying the production name,
        // the child name, the child count 5 and the index 0. The same wrapping applies to each
        // later child with its own index.
        c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), cs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "includeShared", 5, 0, e);
      }
      final Object c_inh;
      try {
        // The `inh` child is reified as a decorated QName, matching its position in the signature.
        c_inh = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), cs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "inh", 5, 1, e);
      }
      final Object c_isCol;
      try {
        c_isCol = Reflection.reify(rules, new BaseTypeRep("Boolean"), cs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "isCol", 5, 2, e);
      }
      final Object c_rev;
      try {
        c_rev = Reflection.reify(rules, new BaseTypeRep("Boolean"), cs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "rev", 5, 3, e);
      }
      final Object c_syn;
      try {
        // `syn` is reified as a String, not as a name node.
        c_syn = Reflection.reify(rules, new BaseTypeRep("String"), cs[4]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedInh", "syn", 5, 4, e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new PpropagateThreadedInh(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_inh, c_isCol, c_rev, c_syn);
    }

    /**
     * Takes children positionally from `c[0]` to `c[4]`, leaves them unforced, and builds the node
     * with no origin. The annotation array `a` is not read.
     */
    public PpropagateThreadedInh constructDirect(final Object[] c, final Object[] a) {
      int cNum = 0;
      final Object c_includeShared = c[cNum];
      cNum++;
      final Object c_inh = c[cNum];
      cNum++;
      final Object c_isCol = c[cNum];
      cNum++;
      final Object c_rev = c[cNum];
      cNum++;
      final Object c_syn = c[cNum];
      cNum++;
      int aNum = 0;
      return new PpropagateThreadedInh(c_includeShared, c_inh, c_isCol, c_rev, c_syn);
    }

    public String getName() {
      return "silver:compiler:extension:autoattr:propagateThreadedInh";
    }

    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * Readable signature. The `@` before `inh` marks that child as supplied already decorated.
     */
    public String getTypeUnparse() {
      return "top::ProductionStmt ::= includeShared::Boolean @inh::QName isCol::Boolean rev::Boolean syn::String ";
    }

    public int getChildCount() {
      return 5;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the `occurs_inh` array, which is not declared in this class.
     */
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

  /**
   * Returns the single shared `prodleton` instance.
   */
  public RTTIManager.Prodleton<PpropagateThreadedInh> getProdleton() {
    return prodleton;
  }

  static {
    // Sizes the `inh` child's inherited-equation row to the QName attribute count. No equation is
    // stored in it here.
    childInheritedAttributes[i_inh] = new Lazy[NQName.num_inh_attrs];
  }

  /**
   * Created once at class initialization, after the static block has run.
   */
  public static final RTTIManager.Prodleton<PpropagateThreadedInh> prodleton = new Prodleton();
}
