/*
 * Models a global value declaration in the environment: a node whose children are a name string, a
 * list of bound type variables, a list of contexts and a Type, plus sourceGrammar and
 * sourceLocation annotations. Children are stored unevaluated and forced on first typed access,
 * and the forced value is written back into the same slot. Attribute equations live in static
 * tables shared by every instance, which initProductionAttributeDefinitions fills and the runtime
 * reads through the getter overrides. The Prodleton rebuilds nodes from ASTs after checking type,
 * child count and annotation names, while Factory and constructDirect build them from positional
 * arrays. The node never forwards.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Per-instance state is only the four child slots plus the annotations held by the superclass;
 * every attribute table below is static and shared across instances.
 */
public final class PglobalValueDcl extends NValueDclInfo {
/**
 * Child positions used by getChild, getChildLazy and isChildDecorable; they must stay in the same
 * order as childNames and the constructor parameters.
 */
public static final int i_fn = 0;
public static final int i_bound = 1;
public static final int i_contexts = 2;
public static final int i_ty = 3;
public static final String[] childNames = {"fn", "bound", "contexts", "ty"};
/**
 * Only index 3, the decorable Type child, records a nonterminal type name; the string and list
 * children are null here.
 */
public static final String[] childTypes = {null, null, null, "silver:compiler:definition:type:Type"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_globalValueDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the ValueDclInfo synthesized-attribute keys; in this class only the fullName,
 * typeScheme and isEqual slots are assigned, so any other slot stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
/**
 * One row per child; rows stay null except the Type child's row at index 3, which the static block
 * allocates.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child slot holds either a pending value or the already-forced result, depending on whether
 * its typed getter has run.
 */
private Object child_fn;
private Object child_bound;
private Object child_contexts;
private Object child_ty;

static {
  // only the Type child is decorated and receives inherited attributes
  childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
}

/**
 * Hands the unique-invocation flag and both annotations to the superclass and stores the four
 * children without forcing them.
 */
public PglobalValueDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a__ON__silver_compiler_definition_env_fn, final Object a__ON__silver_compiler_definition_env_bound, final Object a__ON__silver_compiler_definition_env_contexts, final Object a__ON__silver_compiler_definition_env_ty, final Object a__ON__silver_compiler_definition_env_sourceGrammar, final Object a__ON__silver_compiler_definition_env_sourceLocation) {
  super(isUniqueInvocation, a__ON__silver_compiler_definition_env_sourceGrammar, a__ON__silver_compiler_definition_env_sourceLocation);
  this.child_fn = a__ON__silver_compiler_definition_env_fn;
  this.child_bound = a__ON__silver_compiler_definition_env_bound;
  this.child_contexts = a__ON__silver_compiler_definition_env_contexts;
  this.child_ty = a__ON__silver_compiler_definition_env_ty;
}

/**
 * Defaults isUniqueInvocation to false.
 */
public PglobalValueDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object a_sourceGrammar, final Object a_sourceLocation) {
  this(origin, false, c_fn, c_bound, c_contexts, c_ty, a_sourceGrammar, a_sourceLocation);
}

/**
 * Defaults the origin to null.
 */
public PglobalValueDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object a_sourceGrammar, final Object a_sourceLocation) {
  this(null, isUniqueInvocation, c_fn, c_bound, c_contexts, c_ty, a_sourceGrammar, a_sourceLocation);
}

/**
 * Defaults both the origin to null and isUniqueInvocation to false; reify, constructDirect,
 * Factory and evalUndecorate all build nodes through this form.
 */
public PglobalValueDcl(final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object a_sourceGrammar, final Object a_sourceLocation) {
  this(null, c_fn, c_bound, c_contexts, c_ty, a_sourceGrammar, a_sourceLocation);
}

/**
 * Forces the slot with Util.demand and caches the result, so later calls skip re-evaluation and
 * getChildLazy then returns the plain value; a value of the wrong type fails here with a
 * ClassCastException.
 */
public final StringCatter getChild_fn() {
  final StringCatter result = (StringCatter) Util.demand(child_fn);
  child_fn = result;
  return result;
}

public final ConsCell getChild_bound() {
  final ConsCell result = (ConsCell) Util.demand(child_bound);
  child_bound = result;
  return result;
}

public final ConsCell getChild_contexts() {
  final ConsCell result = (ConsCell) Util.demand(child_contexts);
  child_contexts = result;
  return result;
}

/**
 * Same force-and-cache pattern as the other getters, for the one child that can be decorated.
 */
public final NType getChild_ty() {
  final NType result = (NType) Util.demand(child_ty);
  child_ty = result;
  return result;
}

/**
 * Only the Type child at index 3 is decorable; any other index, including out-of-range ones,
 * reports false rather than throwing.
 */
@Override
public boolean isChildDecorable(int index) {
  switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return true;
      default: return false;
  }
}

/**
 * Forces the child through its typed getter; an out-of-range index yields null instead of an
 * exception.
 */
@Override
public Object getChild(int index) {
  switch (index) {
      case 0: return this.getChild_fn();
      case 1: return this.getChild_bound();
      case 2: return this.getChild_contexts();
      case 3: return this.getChild_ty();
      default: return null;
  }
}

/**
 * Returns the raw slot without forcing, so the caller may receive either a thunk or an
 * already-forced value.
 */
@Override
public Object getChildLazy(int index) {
  switch (index) {
      case 0: return child_fn;
      case 1: return child_bound;
      case 2: return child_contexts;
      case 3: return child_ty;
      default: return null;
  }
}

/**
 * There are no decoration sites for children, so every index yields null.
 */
@Override
public Lazy getChildDecSite(int index) {
  switch (index) {
      default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 4;
}

/**
 * Returns null for any attribute key whose slot initProductionAttributeDefinitions did not assign.
 */
@Override
public Lazy getSynthesized(int index) {
  return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(int key) {
  return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(int key) {
  return childInheritedAttributes[key];
}

@Override
public boolean hasForward() {
  return false;
}

/**
 * Reached only if a caller ignores hasForward returning false, so it fails loudly with an internal
 * error instead of producing a node.
 */
@Override
public Node evalForward(DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:definition:env:globalValueDcl erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(int key) {
  return localIsForward[key];
}

@Override
public boolean isLocalDecorable(int key) {
  return localDecorable[key];
}

@Override
public Lazy getLocal(int key) {
  return localAttributes[key];
}

@Override
public Lazy getLocalDecSite(int key) {
  return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(int index) {
  return occurs_local[index];
}

@Override
public String getName() {
  return "silver:compiler:definition:env:globalValueDcl";
}

/**
 * Builds a new BaseTypeRep on every call.
 */
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
}

@Override
public RTTIManager.Prodleton<PglobalValueDcl> getProdleton() { return prodleton; }

/**
 * Single shared runtime descriptor for this production, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PglobalValueDcl> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PglobalValueDcl> {

/**
 * Validates before reifying anything: the requested type must unify with ValueDclInfo, there must
 * be exactly four child ASTs, and the annotation names must match the expected ones. Each child
 * and annotation is then reified against its declared type.
 */
public PglobalValueDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // Java asserts run only when assertions are enabled, so the length checks that follow do not
  // depend on this line.
  assert(annotationNames.length == annotationASTs.length);
  int ia_silver_compiler_definition_env_sourceGrammar = 0;
  int ia_silver_compiler_definition_env_sourceLocation = 1;
  TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  if (!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:globalValueDcl AST.");
  }
  if (childASTs.length != 4) {
    throw new SilverError("Production silver:compiler:definition:env:globalValueDcl expected 4 child(ren), but got " + childASTs.length + ".");
  }
  // Arrays.equals compares position by position, so the annotations must arrive as sourceGrammar
  // then sourceLocation; the same two names in reverse order are rejected.
  String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:definition:env:globalValueDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }
  // A reify failure for any child is rewrapped with the production name, child name, child count 4
  // and the child's index, so an error trace points at the exact child that failed.
  Object c_fn = null;
  try {
    c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "fn", 4, 0, e);
  }
  Object c_bound = null;
  try {
    c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "bound", 4, 1, e);
  }
  Object c_contexts = null;
  try {
    c_contexts = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[2]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "contexts", 4, 2, e);
  }
  Object c_ty = null;
  try {
    c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:definition:env:globalValueDcl", "ty", 4, 3, e);
  }
  // Annotation failures are rewrapped the same way, naming the annotation rather than a child
  // index.
  Object a_sourceGrammar = null;
  try {
    a_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
  } catch(SilverException e) {
    throw new AnnotationReifyTraceException("silver:compiler:definition:env:globalValueDcl", "silver:compiler:definition:env:sourceGrammar", e);
  }
  Object a_sourceLocation = null;
  try {
    a_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
  } catch(SilverException e) {
    throw new AnnotationReifyTraceException("silver:compiler:definition:env:globalValueDcl", "silver:compiler:definition:env:sourceLocation", e);
  }
  // Uses the short constructor, so the rebuilt node has a null origin and is not marked as a
  // unique invocation.
  return new PglobalValueDcl(c_fn, c_bound, c_contexts, c_ty, a_sourceGrammar, a_sourceLocation);
}

@Override
public PglobalValueDcl constructDirect(Object[] children, Object[] annos) {
  int _counter = 0;
  Object c_fn = children[_counter]; _counter += 1;
  Object c_bound = children[_counter]; _counter += 1;
  Object c_contexts = children[_counter]; _counter += 1;
  Object c_ty = children[_counter]; _counter += 1;
  _counter = 0;
  Object a_sourceGrammar = annos[_counter]; _counter += 1;
  Object a_sourceLocation = annos[_counter]; _counter += 1;
  return new PglobalValueDcl(c_fn, c_bound, c_contexts, c_ty, a_sourceGrammar, a_sourceLocation);
}

@Override
public String getName() {
  return "silver:compiler:definition:env:globalValueDcl";
}

@Override
public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
  return NValueDclInfo.nonterminalton;
}

@Override
public String getTypeUnparse() {
  // Human-readable signature: the result nonterminal followed by each child name and its type, in
  // child order.
  return "top::ValueDclInfo ::= fn::String bound::[TyVar] contexts::[Context] ty::Type ";
}

@Override
public int getChildCount() {
  return 4;
}

@Override
public int getAnnoCount() {
  return 2;
}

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

@Override
public Lazy[][] getChildInheritedAttributes() {
  return childInheritedAttributes;
}

}

/**
 * Fills the three synthesized-attribute slots this production defines; until it runs,
 * getSynthesized returns null for them.
 */
static void initProductionAttributeDefinitions() {
  // fullName is simply the name child taken as is, with no decoration or copying.
  synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {

    public final Object eval(DecoratedNode context) {

      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(0);
    }

    // Reports the position of this equation's source so that evaluation errors can be located.
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/env/DclInfo.sv"), 177, 17, 177, 19, 5839, 5841);
    }
  };

  // typeScheme wraps the bound variables, the contexts and the Type child in a constraint type.
  // Every argument is passed lazily, and the Type child is decorated and then undecorated by
  // Thunk.transformUndecorate, so nothing is forced until the scheme is actually inspected.
  synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {

    public final Object eval(DecoratedNode context) {

      final OriginContext originCtx = context.originCtx;
      return new PconstraintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), context.childAsIsLazy(2), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null)));
    }

    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/env/DclInfo.sv"), 178, 19, 178, 55, 5862, 5898);
    }
  };

  // equal when compareTo is also a globalValueDcl with the same name and an equal type scheme
  synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {

    // isEqual is true only when compareTo is also a globalValueDcl with the same name and an equal
    // type scheme. If compareTo is another production, the match follows its forwards; if it never
    // reaches a globalValueDcl, matchFail evaluates to false.
    public final Object eval(DecoratedNode context) {

      final OriginContext originCtx = context.originCtx;
      return new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

        // The scrutinee is the compareTo inherited attribute, read lazily only when the match
        // runs.
        Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
          return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
        }});

        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

          // matchFail builds a pattern-match error value, but the value it returns is false, so a
          // non-matching compareTo makes isEqual false.
          Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

            return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

              new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

                return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:env:DclInfo.sv:181:4\n")));
              }});

              return false;
            }}).eval();
          }});

          // Loops over the forwarding chain. For example, if compareTo is some other production
          // that forwards to a globalValueDcl, the first pass fails the instanceof test and steps
          // to the forward, and the second pass matches.
          return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
            while (true) {
              final DecoratedNode scrutinee = scrutineeIter;
              Node scrutineeNode = scrutinee.getNode();
              if (scrutineeNode instanceof PglobalValueDcl) {
          // Reads the other node's name lazily, so it is demanded only if the comparison reaches
          // it.
          final Thunk<StringCatter> scrutineeFn = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
          return (StringCatter) scrutinee.childAsIs(0);
        }});
        new Thunk(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
          return (ConsCell) scrutinee.childAsIs(1);
        }});
        new Thunk(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
          return (ConsCell) scrutinee.childAsIs(2);
        }});
        new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
          return scrutinee.childDecorated(3);
        }});
          return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

          // Each nested fallback delegates to the one before it, so a failure anywhere inside the
          // match resolves to matchFail and yields false.
          Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

          return (Boolean) matchFail.eval();
        }});

          return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

          Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

          return (Boolean) matchFail2.eval();
        }});

          return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

          Thunk<Boolean> matchFail4 = new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

          return (Boolean) matchFail3.eval();
        }});

          return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

          new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

          return (Boolean) matchFail4.eval();
        }});

          return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {

          Thunk<StringCatter> otherFn = new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() {
          return (StringCatter) scrutineeFn.eval();
        }});

          // Names are compared as strings first, and && short-circuits. With "foo" against "bar"
          // the result is false and neither type scheme is evaluated. Only when the names match
          // are the two type schemes compared through the PolyType equality instance.
          return ((StringCatter) context.childAsIs(0)).toString().equals(((StringCatter) otherFn.eval()).toString()) && (Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextSynthesizedLazy(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
          // The other node's type scheme is read from the decorated compareTo and copied with
          // attrAccessCopy before it is compared.
          return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo));
        }}) }, null);
        }}).eval();
        }}).eval();
        }}).eval();
        }}).eval();
        }}).eval();
              }
              // Returning matchFail only when the chain ends without a forward keeps the loop
              // finite for non-forwarding nodes.
              if (scrutineeIter.getNode().hasForward()) {
                scrutineeIter = scrutineeIter.forward();
              } else {
                return (Boolean) matchFail.eval();
              }
            }
          }}.eval(context, (DecoratedNode) matchExpr.eval());
        }}).eval();
      }}).eval();
    }

    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/env/DclInfo.sv"), 181, 4, 184, 7, 5921, 6061);
    }
  };

}

/**
 * Reuses the three non-decorable child slots in whatever state they are in, and takes the Type
 * child from the context in undecorated form. The annotations carry over unchanged, and the new
 * node has a null origin.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return new PglobalValueDcl(child_fn, child_bound, child_contexts, context.childUndecoratedLazy(3), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}

/**
 * Builds nodes from positional arrays in the same order as the constructor: four children, then
 * two annotations.
 */
public static final class Factory extends NodeFactory<NValueDclInfo> {

/**
 * Passes the four children and two annotations straight to the short constructor.
 */
public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PglobalValueDcl(children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
}

public final AppTypeRep getType() {
    // Curried function type with four positional children (String, [TyVar], [Context], Type), then
    // the sourceGrammar String and sourceLocation Location annotations, producing a ValueDclInfo.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,  new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
}

public final String toString() {
  return "silver:compiler:definition:env:globalValueDcl";
}

}

/**
 * One factory instance shared by every caller that builds this production positionally.
 */
public static final NodeFactory<NValueDclInfo> factory = new Factory();}
