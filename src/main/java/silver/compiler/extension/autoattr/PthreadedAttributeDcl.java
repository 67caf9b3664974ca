/*
 * Represents one 'threaded attribute inh, syn tl :: te d;' declaration as an AGDcl tree node and
 * defines how its attributes are computed. The ten children are kept as possibly unevaluated
 * values, and each typed getter forces one and caches it; getChild, getType and the reflection
 * helpers all reach children through those getters. initProductionAttributeDefinitions fills
 * static attribute tables that every instance reads by index, so equations exist only after that
 * method has run. Besides an unparse string and duplicate-name errors, the node forwards to a
 * defsAGDcl holding two attribute definitions: one built by PthreadedInhDcl for the inh name and
 * one by PthreadedSynDcl for the syn name, both fed the same type variables, type, direction flag
 * and grammar name. Factory and Prodleton build instances from argument arrays or from reflected
 * ASTs, and reify first checks the result type, the child count and the annotation names.
 */
package silver.compiler.extension.autoattr;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Alocation;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pnew;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Fixed shape: child positions 0 to 9 follow the order of the production's right-hand side. The
 * location annotation goes to the NAGDcl constructor rather than being kept as a child.
 */
public final class PthreadedAttributeDcl extends NAGDcl {
  /**
   * Child positions by name. They agree with the switch cases in getChild and getChildLazy and
   * with the childInheritedAttributes slots, so moving one position means moving it in every
   * place.
   */
  public static final int i__G_9 = 0;
  public static final int i__G_8 = 1;
  public static final int i_inh = 2;
  public static final int i__G_6 = 3;
  public static final int i_syn = 4;
  public static final int i_tl = 5;
  public static final int i__G_3 = 6;
  public static final int i_te = 7;
  public static final int i_d = 8;
  public static final int i__G_0 = 9;
  /**
   * Nonterminal type of each child position, null at the five terminal positions 0, 1, 3, 6 and 9.
   * The non-null positions are exactly the ones that get an inherited-attribute array in the
   * static block below.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:compiler:definition:core:Name",
    null,
    "silver:compiler:definition:core:Name",
    "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
    null,
    "silver:compiler:definition:type:syntax:TypeExpr",
    "silver:compiler:extension:autoattr:OptDirectionMod",
    null};
  /**
   * Number of locals this production declares. It sizes the local tables and occurs_local, whose
   * slots are indexed by keys such as inhFName and synFName.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadedAttributeDcl; 
  /**
   * Local attribute names by slot, returned by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Inherited equations for the forward tree, indexed by attribute number and returned by
   * getForwardInheritedAttributes. initProductionAttributeDefinitions sets none of them.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Shared by all instances: one slot per synthesized attribute of AGDcl, each holding a Lazy that
   * is evaluated against a decorated node. Collection attributes such as errors and moduleNames
   * sit here as CollectionAttribute objects.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One array per child position. Terminal positions stay null; the others are sized in the static
   * block from each child nonterminal's own inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
  /**
   * Equations for locals, indexed by the same keys as occurs_local; the inhFName and synFName
   * slots are set in initProductionAttributeDefinitions.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Per-local arrays of inherited equations, looked up by local key through
   * getLocalInheritedAttributes.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * One entry per child, each -1 here; the length matches getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
  /**
   * One entry per local, sized like the other local tables.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Only nonterminal children get arrays. The writes into slots 5 and 7 in
    // initProductionAttributeDefinitions need these arrays to exist, and they do, because Java
    // runs this static initializer before any static method of the class can run.
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[7] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[8] = new Lazy[NOptDirectionMod.num_inh_attrs];
  }
  
  /**
   * Each child field holds either the value itself or a Thunk not yet evaluated; the typed getters
   * below replace it with the forced value on first use.
   */
  private Object child_threaded;
  private Object child_attribute;
  private Object child_inh;
  private Object child_comma;
  private Object child_syn;
  private Object child_tl;
  private Object child_colons;
  private Object child_te;
  private Object child_d;
  private Object child_semi;
  /**
   * Reflection entry point returned by getProdleton; it builds instances from ASTs or from flat
   * arrays.
   */
  public static final RTTIManager.Prodleton<PthreadedAttributeDcl> prodleton = new Prodleton();
  /**
   * Builds instances from positional argument arrays and reports the production's function type.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Stores the children exactly as given, so building a node never forces a thunk. The location is
   * handed to NAGDcl.
   */
  public PthreadedAttributeDcl(final NOriginInfo origin, final Object c_threaded, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colons, final Object c_te, final Object c_d, final Object c_semi, final Object a_silver_core_location) {
    super(a_silver_core_location);


        child_threaded = c_threaded;
    
        child_attribute = c_attribute;
    
        child_inh = c_inh;
    
        child_comma = c_comma;
    
        child_syn = c_syn;
    
        child_tl = c_tl;
    
        child_colons = c_colons;
    
        child_te = c_te;
    
        child_d = c_d;
    
        child_semi = c_semi;
    
  }

  /**
   * Same as the full constructor with a null origin. Factory, reify and constructDirect all use
   * this form.
   */
  public PthreadedAttributeDcl(final Object c_threaded, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colons, final Object c_te, final Object c_d, final Object c_semi, final Object a_silver_core_location) {
    this(null, c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colons, c_te, c_d, c_semi, a_silver_core_location);
  }

  /**
   * Forces the keyword child with Util.demand, casts it and writes it back to the field, so later
   * calls skip the forcing. A child of the wrong type fails here with a ClassCastException on
   * first access, not at construction.
   */
  public final TThreaded_kwd getChild__G_9() {
    TThreaded_kwd result = (TThreaded_kwd) Util.demand(this.child_threaded);
    this.child_threaded = result;
    return result;
  }


  public final TAttribute_kwd getChild__G_8() {
    TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.child_attribute);
    this.child_attribute = result;
    return result;
  }


  /**
   * Same force-and-cache pattern. The attribute equations reach the inh Name as decorated child 2,
   * not through this getter.
   */
  public final NName getChild_inh() {
    NName result = (NName) Util.demand(this.child_inh);
    this.child_inh = result;
    return result;
  }


  public final TComma_t getChild__G_6() {
    TComma_t result = (TComma_t) Util.demand(this.child_comma);
    this.child_comma = result;
    return result;
  }


  /**
   * The syn Name; the equations reach it as decorated child 4.
   */
  public final NName getChild_syn() {
    NName result = (NName) Util.demand(this.child_syn);
    this.child_syn = result;
    return result;
  }


  /**
   * Type-variable list child. Its decorated form supplies freeVariables to the forward and
   * envBindingTyVars to the env equations.
   */
  public final NBracketedOptTypeExprs getChild_tl() {
    NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_tl);
    this.child_tl = result;
    return result;
  }


  public final TColonColon_t getChild__G_3() {
    TColonColon_t result = (TColonColon_t) Util.demand(this.child_colons);
    this.child_colons = result;
    return result;
  }


  /**
   * Type child. Only its typerep attribute is read, and it is passed to both forwarded
   * declarations.
   */
  public final NTypeExpr getChild_te() {
    NTypeExpr result = (NTypeExpr) Util.demand(this.child_te);
    this.child_te = result;
    return result;
  }


  /**
   * Direction child. Only its reversed attribute is read, and it is passed to both forwarded
   * declarations.
   */
  public final NOptDirectionMod getChild_d() {
    NOptDirectionMod result = (NOptDirectionMod) Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }


  /**
   * Closing semicolon terminal; no equation reads it.
   */
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }


  /**
   * Forces the child at the given index through its getter. An index outside 0..9 returns null
   * instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild__G_9();
      case 1: return this.getChild__G_8();
      case 2: return this.getChild_inh();
      case 3: return this.getChild__G_6();
      case 4: return this.getChild_syn();
      case 5: return this.getChild_tl();
      case 6: return this.getChild__G_3();
      case 7: return this.getChild_te();
      case 8: return this.getChild_d();
      case 9: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it, so the caller may get a Thunk. Unlike getChild, it
   * caches nothing.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_threaded;
      case 1: return this.child_attribute;
      case 2: return this.child_inh;
      case 3: return this.child_comma;
      case 4: return this.child_syn;
      case 5: return this.child_tl;
      case 6: return this.child_colons;
      case 7: return this.child_te;
      case 8: return this.child_d;
      case 9: return this.child_semi;
      default: return null;
    }
  }

  /**
   * Fixed at 10, matching childTypes.length and the getChild switch.
   */
  @Override
  public final int getNumberOfChildren() {
    return 10;
  }

  /**
   * Looks up the shared table by attribute index; a slot with no equation gives null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Indexed by local key; returns whatever array is stored for that local.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Returns null for terminal positions 0, 1, 3, 6 and 9, because the static block never allocates
   * those slots.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Always true, and evalForward supplies the forward tree.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds defsAGDcl(cons(attrDef(inh item), cons(attrDef(syn item), nil))). Every part is wrapped
   * in a Thunk, so nothing is computed until each piece is demanded. The inh definition comes
   * first in the list.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PdefsAGDcl(new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new PattrDef(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // Wraps the declaration info as an environment item and passes the index of the
                // fullName attribute of AttributeDclInfo along with it.
                return PdefaultEnvItem.invoke(new OriginContext(context.undecorate(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    // Arguments in order: the inh and syn full names from the locals, tl's
                    // freeVariables, te's typerep, d's reversed flag, the inherited grammarName
                    // and a location thunk. PthreadedSynDcl below gets the same list and differs
                    // only in the location.
                    return new PthreadedInhDcl(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl), context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(7, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(8, Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        // new undecorates child 2 so its location annotation can be read. As a
                        // result, the inh definition carries the inh Name's location rather than
                        // the whole declaration's.
                        return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();
                      }
                    }));
                  }
                }));
              }
            }));
          }
        }), new Thunk(new Thunk.Evaluable() {
          // Tail of the list: the syn definition followed by nil.
          public final Object eval() {
            return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new PattrDef(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return PdefaultEnvItem.invoke(new OriginContext(context.undecorate(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return new PthreadedSynDcl(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl), context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(7, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(8, Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // Same as the inh case but uses child 4, so the syn definition carries
                            // the syn Name's location.
                            return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(4)))).getAnno_silver_core_location();
                          }
                        }));
                      }
                    }));
                  }
                }));
              }
            }), ConsCell.nil);
          }
        }));
      }
    }));
    
  }

  /**
   * Reads the forward-inherited table by attribute index.
   */
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  /**
   * Reads the shared local table by key, for example the inhFName or synFName index.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Equals the length of occurs_local and of the local tables.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * The index must be below num_local_attrs, or the array access throws.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Full production name; Factory.toString and Prodleton.getName return the same string.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:threadedAttributeDcl";
  }

  /**
   * Checks each of the ten children against its expected base type in order and stops at the first
   * mismatch. A false unify result throws SilverInternalError, and a SilverException raised in a
   * block is wrapped in a TraceException naming that child. On success, the node's type is plain
   * AGDcl.
   */
  public final TypeRep getType() {
    try {
      // getChild__G_9 forces the child, so a call to getType evaluates and caches every child.
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd"), Reflection.getType(getChild__G_9()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException siie) {
      throw new TraceException("While constructing type of child '_G_9' of production 'silver:compiler:extension:autoattr:threadedAttributeDcl'", siie);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), Reflection.getType(getChild__G_8()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException siie) {
      throw new TraceException("While constructing type of child '_G_8' of production 'silver:compiler:extension:autoattr:threadedAttributeDcl'", siie);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), Reflection.getType(getChild_inh()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException siie) {
      throw new TraceException("While constructing type of child 'inh' of production 'silver:compiler:extension:autoattr:threadedAttributeDcl'", siie);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Comma_t"), Reflection.getType(getChild__G_6()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException siie) {
      throw new TraceException("While constructing type of child '_G_6' of production 'silver:compiler:extension:autoattr:threadedAttributeDcl'", siie);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), Reflection.getType(getChild_syn()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException siie) {
      throw new TraceException("While constructing type of child 'syn' of production 'silver:compiler:extension:autoattr:threadedAttributeDcl'", siie);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), Reflection.getType(getChild_tl()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException siie) {
      throw new TraceException("While constructing type of child 'tl' of production 'silver:compiler:extension:autoattr:threadedAttributeDcl'", siie);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), Reflection.getType(getChild__G_3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException siie) {
      throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:autoattr:threadedAttributeDcl'", siie);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType(getChild_te()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException siie) {
      throw new TraceException("While constructing type of child 'te' of production 'silver:compiler:extension:autoattr:threadedAttributeDcl'", siie);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"), Reflection.getType(getChild_d()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException siie) {
      throw new TraceException("While constructing type of child 'd' of production 'silver:compiler:extension:autoattr:threadedAttributeDcl'", siie);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(getChild__G_0()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException siie) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:autoattr:threadedAttributeDcl'", siie);
    }
    // The result has no type parameters, so it does not depend on the unifications above.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Fills the static tables shared by every instance: unparse, moduleNames, two error pieces, the
   * inhFName and synFName locals, and the inherited env equations for tl and te. The null checks
   * create a collection slot only when it is empty, so the second errors block reuses the CAerrors
   * object made by the first.
   */
  static void initProductionAttributeDefinitions() {
    // Rebuilds the source form as 'threaded attribute ' + inh + ', ' + syn + ' ' + tl + ' :: ' +
    // te + ';'. For example, if the children unparse to x, y, <a> and [a], the result is 'threaded
    // attribute x, y <a> :: [a];'.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new StringCatter(new StringCatter("threaded attribute "), new StringCatter((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter) context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter) context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(new StringCatter(" :: "), new StringCatter((StringCatter) context.childDecorated(7).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(";")))))))));
        }
    };

    // Creates the moduleNames collection only if nothing has been stored in this slot yet.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(
      new Lazy() {
        // The base is the empty list, so this declaration adds no module names of its own.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
      }
    );

    // Full name of the inherited attribute: grammarName ++ (':' ++ inh.name), built by two String
    // appends. With grammar 'a:b' and name 'x', the result is 'a:b:x'. The forward and the
    // duplicate check both read it.
    localAttributes[Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // grammarName is inherited from the enclosing context. The inner append is wrapped in a
          // Thunk, so the name child is decorated only if the string is demanded.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
            }
          })}, null);
        }
      }
    ;
    // Same form for the syn Name at child 4; with grammar 'a:b' and name 'y', the result is
    // 'a:b:y'.
    localAttributes[Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
            }
          })}, null);
        }
      }
    ;

    // tl receives the surrounding env as its initialEnv, from which it computes envBindingTyVars.
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        }
      }
    ;
    // tl's own env is its envBindingTyVars, which is derived from the initialEnv given above
    // rather than from env itself.
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
        }
      }
    ;
    // te gets the same env as tl, so both are checked in one environment derived from tl's
    // initialEnv.
    childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
        }
      }
    ;
    // First error piece, for the inh name: it looks up every declaration named inhFName in env and
    // reports one error if more than one is found.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Computes gt(length(found), 1). A count of 0 or 1 yields the empty list; a count of 2
          // or more yields a list with a single Perr. For example, two matching declarations give
          // 2 > 1 and one error.
          return (((Boolean)(new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  // getAttrDclAll takes the full name from the local and the env inherited by this
                  // declaration, not tl's env.
                  return PgetAttrDclAll.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
                }
              })}, null);
            }
          }), Integer.valueOf(1)}, null))).booleanValue()) ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              // The error is placed at new(inh).location, the inh Name's own annotation, and the
              // message reads Attribute '<inhFName>' is already bound.
              return new Perr((new OriginContext(context.undecorate(), null)).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();
                }
              }), new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  // The message is built from nested appends: "Attribute '" ++ (inhFName ++ "' is
                  // already bound.").
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("Attribute \'"), new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl), new StringCatter("\' is already bound.")}, null);
                    }
                  })}, null);
                }
              }));
            }
          }), ConsCell.nil) : ConsCell.nil;
        }
      }
    );
    // Second piece, identical in shape but for synFName and the syn Name at child 4. The slot is
    // already filled by the first piece, so both pieces join one CAerrors collection.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return (((Boolean)(new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  // Looks up the syn full name in the same env as the inh check.
                  return PgetAttrDclAll.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
                }
              })}, null);
            }
          }), Integer.valueOf(1)}, null))).booleanValue()) ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return new Perr((new OriginContext(context.undecorate(), null)).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  // The syn error is reported at the syn Name's location.
                  return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(4)))).getAnno_silver_core_location();
                }
              }), new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("Attribute \'"), new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_threadedAttributeDcl), new StringCatter("\' is already bound.")}, null);
                    }
                  })}, null);
                }
              }));
            }
          }), ConsCell.nil) : ConsCell.nil;
        }
      }
    );
  }

  /**
   * Positional factory: children[0..9] are taken in production order and annotations[0] is the
   * location. Shorter arrays throw ArrayIndexOutOfBoundsException.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {

    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PthreadedAttributeDcl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], annotations[0]);
    }

    /**
     * Curried function type: a FunctionTypeRep of 10 positional parameters plus the named location
     * annotation, applied in turn to the ten child types, then Location, then the AGDcl result,
     * for twelve applications in all.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    public final String toString() {
      return "silver:compiler:extension:autoattr:threadedAttributeDcl";
    }
  }
  /**
   * Reflection support: reify checks an AST against this production's shape before building, while
   * constructDirect builds from flat arrays without checks.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PthreadedAttributeDcl> {

    /**
     * Checks in order that the requested type unifies with AGDcl, that there are exactly 10 child
     * ASTs, and that the annotation names are exactly [silver:core:location]; each failure throws
     * a SilverError describing the mismatch. It then reifies children 0 to 9 and the location in
     * that order, so the first bad child stops the rest.
     */
    public PthreadedAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so both arrays must have the same length.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadedAttributeDcl" + " AST.");
      }

      if(childASTs.length != 10) {
        throw new SilverError("Production silver:compiler:extension:autoattr:threadedAttributeDcl expected " + 10 + " child(ren), but got " + childASTs.length + ".");
      }

      // Arrays.equals also compares length and order, so a missing, extra or renamed annotation
      // fails here.
      String[] expectedAnnotationNames = {"silver:core:location", };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:threadedAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_threaded = null;
      try {
        // Each child is reified against its declared type. A SilverException is wrapped in a
        // ChildReifyTraceException that carries the child name, the count 10 and the child's
        // index, which here is 0.
        c_threaded = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd"), childASTs[0]);
      } catch(SilverException siie) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "_G_9", 10, 0, siie);
      }

      Object c_attribute = null;
      try {
        c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch(SilverException siie) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "_G_8", 10, 1, siie);
      }

      Object c_inh = null;
      try {
        c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch(SilverException siie) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "inh", 10, 2, siie);
      }

      Object c_comma = null;
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch(SilverException siie) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "_G_6", 10, 3, siie);
      }

      Object c_syn = null;
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
      } catch(SilverException siie) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "syn", 10, 4, siie);
      }

      Object c_tl = null;
      try {
        c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
      } catch(SilverException siie) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "tl", 10, 5, siie);
      }

      Object c_colons = null;
      try {
        c_colons = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[6]);
      } catch(SilverException siie) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "_G_3", 10, 6, siie);
      }

      Object c_te = null;
      try {
        c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[7]);
      } catch(SilverException siie) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "te", 10, 7, siie);
      }

      Object c_d = null;
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"), childASTs[8]);
      } catch(SilverException siie) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "d", 10, 8, siie);
      }

      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[9]);
      } catch(SilverException siie) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "_G_0", 10, 9, siie);
      }

      // The only annotation; its failure is wrapped with the annotation's full name instead of a
      // child index.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException siie) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedAttributeDcl", "silver:core:location", siie);
      }

      // The reified values may still be unevaluated; the constructor stores them as they are.
      return new PthreadedAttributeDcl(c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colons, c_te, c_d, c_semi, a_silver_core_location);
    }

    /**
     * Reads children 0..9 in order with a running counter, then resets the counter to 0 for the
     * annotations array. It makes no type or count checks.
     */
    public PthreadedAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_threaded = children[counter];
      counter++;
      final Object c_attribute = children[counter];
      counter++;
      final Object c_inh = children[counter];
      counter++;
      final Object c_comma = children[counter];
      counter++;
      final Object c_syn = children[counter];
      counter++;
      final Object c_tl = children[counter];
      counter++;
      final Object c_colons = children[counter];
      counter++;
      final Object c_te = children[counter];
      counter++;
      final Object c_d = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      // Annotations are indexed separately from children, so the location is annos[0], not
      // annos[10].
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PthreadedAttributeDcl(c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colons, c_te, c_d, c_semi, a_silver_core_location);
    }

    public String getName() {
      return "silver:compiler:extension:autoattr:threadedAttributeDcl";
    }

    /**
     * Links this production to the AGDcl nonterminal it builds.
     */
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    /**
     * Signature text of the production; the two string parts join into one line.
     */
    public String getTypeUnparse() {
      return "top::AGDcl ::= 'threaded' 'attribute' inh::Name ',' syn::Name tl::BracketedOptTypeExprs '::' " +
             "te::TypeExpr d::OptDirectionMod ';' ";
    }

    public int getChildCount() {
      return 10;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PthreadedAttributeDcl.occurs_inh;
    }

    /**
     * Returns the same static array the class declares, with null at the terminal positions.
     */
    public String[] getChildTypes() {
      return PthreadedAttributeDcl.childTypes;
    }

    /**
     * Returns the shared static table itself, not a copy, so any change made through it affects
     * every instance.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
  

  /**
   * Returns the single static Prodleton shared by all instances.
   */
  public RTTIManager.Prodleton<PthreadedAttributeDcl> getProdleton() {
    return this.prodleton;
  }

}
