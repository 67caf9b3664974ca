/*
 * Models the expression form genArbTerminal(te, loc) as a tree node with six children: a keyword
 * terminal, a left paren, a type expression, a comma, an expression and a right paren. Children
 * arrive as possibly-lazy Objects and are forced and cached by the typed getters. The node defines
 * only its unparse text itself; every other attribute is answered through evalForward, which
 * rebuilds the call as an application expression reusing the already decorated te and loc
 * children. Static tables indexed by attribute key hold the attribute definitions, and
 * initProductionAttributeDefinitions must run before the unparse entry is looked up. The Prodleton
 * and Factory nested classes build nodes from reflected ASTs or plain child arrays.
 */
package silver.compiler.extension.treegen;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PgenArbTerminalExpr extends silver.compiler.definition.core.NExpr {
/**
 * Child index constants; this order must match the constructor parameters, childNames, childTypes
 * and every switch below, so reordering one without the others breaks child lookup.
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i_te = 2;
public static final int i__G_2 = 3;
public static final int i_loc = 4;
public static final int i__G_0 = 5;
public static final String[] childNames = new String[]{"_G_5", "_G_4", "te", "_G_2", "loc", "_G_0"};
/**
 * Only the two nonterminal children, te at index 2 and loc at index 4, carry a type name; the
 * terminal slots are null, matching isChildDecorable returning true only for 2 and 4.
 */
public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
/**
 * Sizes every per-local table below, so all local-attribute keys must fall in 0 to num_local_attrs
 * minus one.
 */
public static final int num_local_attrs = silver.compiler.extension.treegen.Init.count_local__ON__silver_compiler_extension_treegen_genArbTerminalExpr;
public static final String[] occurs_local = new String[PgenArbTerminalExpr.num_local_attrs];
/**
 * Indexed by NExpr synthesized-attribute key; entries stay null until
 * initProductionAttributeDefinitions fills them, and a null entry means the value is taken from
 * the forward.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
/**
 * One row per child; only rows 2 and 4 are allocated in the static block below, so rows for the
 * four terminal children stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
public static final boolean[] localDecorable = new boolean[PgenArbTerminalExpr.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PgenArbTerminalExpr.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PgenArbTerminalExpr.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgenArbTerminalExpr.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PgenArbTerminalExpr.num_local_attrs];
static {
// Each row is sized by the child nonterminal's inherited-attribute count, so a key from the wrong
// nonterminal would index out of range.
childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy[NExpr.num_inh_attrs];
}

public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[PgenArbTerminalExpr.num_local_attrs];
/**
 * Children are stored unforced, as either ready values or thunks, and are evaluated only when a
 * getter asks for them.
 */
public PgenArbTerminalExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_genArbTerminal, final Object child_lParen, final Object child_te, final Object child_comma, final Object child_loc, final Object child_rParen) {
super(origin, isUniqueInvocation);
this.child_genArbTerminal = child_genArbTerminal;
this.child_lParen = child_lParen;
this.child_te = child_te;
this.child_comma = child_comma;
this.child_loc = child_loc;
this.child_rParen = child_rParen;
}
/**
 * Defaults isUniqueInvocation to false.
 */
public PgenArbTerminalExpr(final NOriginInfo origin, final Object child_genArbTerminal, final Object child_lParen, final Object child_te, final Object child_comma, final Object child_loc, final Object child_rParen) {
this(origin, false, child_genArbTerminal, child_lParen, child_te, child_comma, child_loc, child_rParen);
}
/**
 * Leaves the origin null while keeping the caller's uniqueness flag.
 */
public PgenArbTerminalExpr(final boolean isUniqueInvocation, final Object child_genArbTerminal, final Object child_lParen, final Object child_te, final Object child_comma, final Object child_loc, final Object child_rParen) {
this((NOriginInfo) null, isUniqueInvocation, child_genArbTerminal, child_lParen, child_te, child_comma, child_loc, child_rParen);
}
/**
 * Both the origin and the uniqueness flag fall back to their defaults: null and false.
 */
public PgenArbTerminalExpr(final Object child_genArbTerminal, final Object child_lParen, final Object child_te, final Object child_comma, final Object child_loc, final Object child_rParen) {
this((NOriginInfo) null, child_genArbTerminal, child_lParen, child_te, child_comma, child_loc, child_rParen);
}
private Object child_genArbTerminal;
/**
 * Forces the stored value with demand, then writes the result back into the field so later calls
 * skip evaluation; a value of another type fails at the cast with ClassCastException.
 */
public final silver.compiler.extension.treegen.TGenArbTerminal_t getChild__G_5() {
  final silver.compiler.extension.treegen.TGenArbTerminal_t result = (silver.compiler.extension.treegen.TGenArbTerminal_t) common.Util.demand(child_genArbTerminal);
  child_genArbTerminal = result;
  return result;
}
private Object child_lParen;
/**
 * Same force-and-cache pattern as getChild__G_5, for the left-paren terminal.
 */
public final silver.compiler.definition.core.TLParen_t getChild__G_4() {
  final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(child_lParen);
  child_lParen = result;
  return result;
}
private Object child_te;
/**
 * Forces and caches te; this is the child the forward shares through its decoration site.
 */
public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
  final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(child_te);
  child_te = result;
  return result;
}
private Object child_comma;
public final silver.compiler.definition.core.TComma_t getChild__G_2() {
  final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(child_comma);
  child_comma = result;
  return result;
}
private Object child_loc;
/**
 * Forces and caches loc; like te, it is decorated here and reused by the forward.
 */
public final silver.compiler.definition.core.NExpr getChild_loc() {
  final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_loc);
  child_loc = result;
  return result;
}
private Object child_rParen;
public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
  final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(child_rParen);
  child_rParen = result;
  return result;
}
@Override
public final PgenArbTerminalExpr updateAnnos(final Object[] newAnnos) {
  assert !isUnique;
  if (newAnnos == null) return this; else {
    assert (newAnnos.length == 0);
    return new PgenArbTerminalExpr(origin, child_genArbTerminal, child_lParen, child_te, child_comma, child_loc, child_rParen);
  }
}
@Override
public String getNameOfChild(final int c) {
  switch(c) {
    case 0: return "_G_5";
    case 1: return "_G_4";
    case 2: return "te";
    case 3: return "_G_2";
    case 4: return "loc";
    case 5: return "_G_0";
    default: return null;
  }
}
@Override
public boolean isChildDecorable(final int c) {
  switch(c) {
    case 0:
    return false;
    case 1:
    return false;
    case 2:
    return true;
    case 3:
    return false;
    case 4:
    return true;
    case 5:
    return false;
    default: return false;
  }
}
@Override
public Object getChild(final int c) {
  switch(c) {
    case 0: return this.getChild__G_5();
    case 1: return this.getChild__G_4();
    case 2: return this.getChild_te();
    case 3: return this.getChild__G_2();
    case 4: return this.getChild_loc();
    case 5: return this.getChild__G_0();
    default: return null;
  }
}
@Override
public Object getChildLazy(final int c) {
  switch(c) {
    case 0: return this.child_genArbTerminal;
    case 1: return this.child_lParen;
    case 2: return this.child_te;
    case 3: return this.child_comma;
    case 4: return this.child_loc;
    case 5: return this.child_rParen;
    default: return null;
  }
}
@Override
public common.Lazy getChildDecSite(final int c) {
  switch(c) {
    case 2:
    {
    return new common.Lazy() {
      public Object eval(final common.DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(2);
      }
    };
}
    case 4:
    {
    return new common.Lazy() {
      public Object eval(final common.DecoratedNode context) {
        return context.forward().childDecorated(2).childDecorated(0).childDecorated(0);
      }
    };
}
    default: return null;
  }
}
@Override
public final int getNumberOfChildren() {
  return 6;
}
@Override
public common.Lazy getSynthesized(final int key) {
  return PgenArbTerminalExpr.synthesizedAttributes[key];
}

/**
 * Installs the single local synthesized equation, unparse, which concatenates the unparse of
 * decorated te and loc. For example, if te unparses to Integer and loc unparses to l, the result
 * is genArbTerminal(Integer, l).
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("genArbTerminal("), new common.StringCatter(((common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter(((common.StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter(")")))));
    }
    
    // Reports the fixed source position attached to this equation, used when tracing where the
    // attribute was defined.
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/treegen/TerminalGen.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(65), Integer.valueOf(1720), Integer.valueOf(1783));
    }
    
  };
}
@Override
public boolean hasForward() {
  return true;
}
// Forwards to an application of genArbTerminalNoLoc(te, _) to the location expression.
public common.Node evalForward(final common.DecoratedNode context) {
  // Each synthesized terminal is built lazily in a thunk, and its location comes from the parsed
  // origin of the ambient origin, falling back to a fixed Ploc through fromMaybe. te and loc are
  // not copied; they are wrapped in DecorationSiteWrapper around this node's decorated children,
  // which is what the paths in getChildDecSite rely on. The finished tree is passed to
  // duplicateForForwarding with this node and a position label.
  return (common.Node)new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PgenArbTerminalNoLocExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable() {

      
      @Override
      public final Object eval() {
        // Creates the keyword token for the inner call, with text genArbTerminal.
        return new silver.compiler.extension.treegen.TGenArbTerminal_t(new common.StringCatter("genArbTerminal"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(28), Integer.valueOf(50), Integer.valueOf(42), Integer.valueOf(1812), Integer.valueOf(1826)), new common.Thunk(new common.Thunk.Evaluable() {

      
      @Override
      public final Object eval() {
        // getParsedOriginLocation yields an optional location; when it is empty, the surrounding
        // fromMaybe uses the constant Ploc given just before it.
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      
    }))));
      }
      
    }), new common.Thunk(new common.Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return (TLParen_t)new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(42), Integer.valueOf(50), Integer.valueOf(43), Integer.valueOf(1826), Integer.valueOf(1827)), new common.Thunk(new common.Thunk.Evaluable() {

          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
          
        }))));
      }
      
    }), new common.Thunk(new common.Thunk.Evaluable() {

      @Override
      public final Object eval() {
        // Reuses the decoration of child 2 instead of decorating te a second time inside the
        // forward.
        return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
      
    }), new common.Thunk(new common.Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return (TComma_t)new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(57), Integer.valueOf(50), Integer.valueOf(58), Integer.valueOf(1841), Integer.valueOf(1842)), new common.Thunk(new common.Thunk.Evaluable() {

          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
          
        }))));
      }
      
    }), new common.Thunk(new common.Thunk.Evaluable() {

      @Override
      public final Object eval() {
        // An underscore token fills the second argument slot of the inner call, leaving it open
        // for the outer application to supply.
        return (TUnderScore_t)new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(59), Integer.valueOf(50), Integer.valueOf(60), Integer.valueOf(1843), Integer.valueOf(1844)), new common.Thunk(new common.Thunk.Evaluable() {

          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
          
        }))));
      }
      
    }), new common.Thunk(new common.Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return (TRParen_t)new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(60), Integer.valueOf(50), Integer.valueOf(61), Integer.valueOf(1844), Integer.valueOf(1845)), new common.Thunk(new common.Thunk.Evaluable() {

          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
          
        }))));
      }
      
    })), new common.Thunk(new common.Thunk.Evaluable() {

      @Override
      public final Object eval() {
        // Opens the argument list of the outer application that feeds loc into the partial call.
        return (TLParen_t)new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(61), Integer.valueOf(50), Integer.valueOf(62), Integer.valueOf(1845), Integer.valueOf(1846)), new common.Thunk(new common.Thunk.Evaluable() {

          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
          
        }))));
      }
      
    }), new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable() {

      @Override
      public final Object eval() {
        // The argument list holds exactly one present argument: this node's already decorated loc,
        // wrapped so its decoration is shared rather than redone.
        return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
      }}))), new common.Thunk(new common.Thunk.Evaluable() {

      @Override
      public final Object eval() {
        return (TRParen_t)new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("TerminalGen.sv"), Integer.valueOf(50), Integer.valueOf(73), Integer.valueOf(50), Integer.valueOf(74), Integer.valueOf(1857), Integer.valueOf(1858)), new common.Thunk(new common.Thunk.Evaluable() {

          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
          
        }))));
      }
      
    })).duplicateForForwarding(context.getNode(), "TerminalGen.sv:50:14");
  
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return PgenArbTerminalExpr.localInheritedAttributes[key];
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
  return PgenArbTerminalExpr.forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
  return PgenArbTerminalExpr.localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
  return PgenArbTerminalExpr.localDecorable[key];
}
@Override
public common.Lazy getLocal(final int key) {
  return PgenArbTerminalExpr.localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final int key) {
  return PgenArbTerminalExpr.localDecSites[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
  return PgenArbTerminalExpr.childInheritedAttributes[key];
}
@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
  return new silver.compiler.extension.treegen.PgenArbTerminalExpr(origin, child_genArbTerminal, child_lParen, context.childUndecoratedLazy(2), child_comma, context.childUndecoratedLazy(4), child_rParen);
}
/**
 * Runtime type information for this production, used for reflection and for constructing nodes by
 * name.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PgenArbTerminalExpr> {
@Override
public PgenArbTerminalExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
if (!common.TypeRep.unify(resultType, givenType))
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:genArbTerminalExpr AST."); else if (childASTs.length != 6)
throw new common.exceptions.SilverError("Production silver:compiler:extension:treegen:genArbTerminalExpr expected 6 child(ren), but got " + childASTs.length + "."); else {
final String[] expectedAnnotationNames = new String[0];
// Arrays.equals against an empty array passes only when no annotation names were given at all.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
throw new common.exceptions.SilverError("Production silver:compiler:extension:treegen:genArbTerminalExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); else {
// Pre-set to null so each variable is definitely assigned across the separate try blocks.
Object child_genArbTerminal = null, child_lParen = null, child_te = null, child_comma = null, child_loc = null, child_rParen = null;
try {
child_genArbTerminal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t"), childASTs[0]);
} catch (final common.exceptions.SilverException e) {
// Wraps a child failure with the production name, the child name, the child count and the index,
// so the error points to the exact child that failed.
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "_G_5", 6, 0, e);
}
try {
child_lParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "_G_4", 6, 1, e);
}
try {
child_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "te", 6, 2, e);
}
try {
child_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "_G_2", 6, 3, e);
}
try {
child_loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "loc", 6, 4, e);
}
try {
child_rParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalExpr", "_G_0", 6, 5, e);
}
// The origin is marked as coming from reification and records the source AST and rules.
return new PgenArbTerminalExpr(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_genArbTerminal, child_lParen, child_te, child_comma, child_loc, child_rParen);
}
}
}
@Override
public PgenArbTerminalExpr constructDirect(final Object[] children, final Object[] annotations) {
int _i = 0;
final Object _c0 = children[_i++];
final Object _c1 = children[_i++];
final Object _c2 = children[_i++];
final Object _c3 = children[_i++];
final Object _c4 = children[_i++];
final Object _c5 = children[_i++];
_i = 0;
return new PgenArbTerminalExpr(_c0, _c1, _c2, _c3, _c4, _c5);
}
@Override
public String getName() {
return "silver:compiler:extension:treegen:genArbTerminalExpr";
}
@Override
public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
return silver.compiler.definition.core.NExpr.nonterminalton;
}
@Override
public String getTypeUnparse() {
// Lists the six child types in constructor order, then the Expr result type.
return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:treegen:GenArbTerminal_t silver:compiler:definition:core:LParen_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t)";
}
@Override
public int getChildCount() {
return 6;
}
@Override
public int getAnnoCount() {
// Zero, consistent with the empty-annotation check in reify and in updateAnnos.
return 0;
}
@Override
public String[] getOccursInh() {
return occurs_inh;
}
@Override
public String[] getChildNames() {
return PgenArbTerminalExpr.childNames;
}
@Override
public String[] getChildTypes() {
return PgenArbTerminalExpr.childTypes;
}
@Override
public common.Lazy[][] getChildInheritedAttributes() {
return PgenArbTerminalExpr.childInheritedAttributes;
}
}
@Override
public common.RTTIManager.Prodleton<PgenArbTerminalExpr> getProdleton() {
return PgenArbTerminalExpr.prodleton;
}
/**
 * Shared single instances; getProdleton returns this one for every node.
 */
public static final common.RTTIManager.Prodleton<PgenArbTerminalExpr> prodleton = new Prodleton();
public static final common.NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends common.NodeFactory<NExpr> {
@Override
public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PgenArbTerminalExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
}
@Override
public final common.AppTypeRep getType() {
  // Encodes the production as a six-argument function type applied in turn to each child type and
  // finally to the Expr result, nesting one AppTypeRep per step.
  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}
@Override
public final String toString() {
  return "silver:compiler:extension:treegen:genArbTerminalExpr";
}
}
@Override
public String getName() {
return "silver:compiler:extension:treegen:genArbTerminalExpr";
}
@Override
public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
  final NOriginInfo __o = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
  return new PgenArbTerminalExpr(__o, isUnique, child_genArbTerminal, child_lParen, (silver.compiler.definition.type.syntax.NTypeExpr) getChild_te().duplicate(null, notes), child_comma, (silver.compiler.definition.core.NExpr) getChild_loc().duplicate(null, notes), child_rParen);
}
@Override
public NExpr updateOriginInfo(final NOriginInfo _o) {
  return new PgenArbTerminalExpr(_o, isUnique, child_genArbTerminal, child_lParen, child_te, child_comma, child_loc, child_rParen);
}
@Override
public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}
}
