/*
 * Represents a label-name list holding exactly one label given as a string. Unlike the cons cell,
 * it does not forward. Instead, initProductionAttributeDefinitions fills two synthesized slots of
 * LabelNames: names, a one-element list of the label, and fsInhs, a flow-spec inherited list whose
 * single entry names the label. The single child is stored lazily and forced on demand by
 * getChild_lab. The Prodleton reifies the node from an AST with a String child, and the Factory
 * builds it from a children array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.flow.syntax.PflowSpecInh;
import silver.compiler.definition.flow.syntax.PoneFlowSpecInhs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PlabelNamesOne extends silver.compiler.extension.scopegraphs.NLabelNames {
/**
 * The only child; it is index 0 in every child-indexed method.
 */
public static final int i_lab = 0;
private Object child_lab;
public PlabelNamesOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lab) {
super(isUniqueInvocation);


this.child_lab = c_lab;}
public PlabelNamesOne(final NOriginInfo origin, final Object c_lab) {
  this(origin, false, c_lab) ;}
public PlabelNamesOne(final boolean isUniqueInvocation, final Object c_lab) {
  this(null, isUniqueInvocation, c_lab) ;}
public PlabelNamesOne(final Object c_lab) {
  this(null, c_lab) ;}

public final StringCatter getChild_lab() {
	// Forces the stored label and caches the StringCatter back into the field, so later calls skip
	// the thunk.
	final StringCatter result = (StringCatter)Util.demand(this.child_lab);
	this.child_lab = result;
	return result;
}


@Override
public final PlabelNamesOne updateAnnos(final Object[] annos) {
	// Unique invocations must not be re-annotated. Null returns this node unchanged; otherwise the
	// array must be empty, and a copy with the same label is returned.
	assert(!this.isUnique);
	if(annos == null) return this;

	assert(annos.length == 0);
	return new PlabelNamesOne(this.child_lab);
}

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_labelNamesOne;
public static final String[] occurs_local = new String[PlabelNamesOne.num_local_attrs];


public static final String[] childNames = new String[]{"lab"};

@Override
public String getNameOfChild(final int index) {
	switch(index) {
		case 0: return "lab";
	}
	return null;
}

/**
 * The label is a String, not a nonterminal, so its type entry is null and isChildDecorable reports
 * false for it.
 */
public static final String[] childTypes = new String[]{null};

public static final Lazy[] synthesizedAttributes = new Lazy[NLabelNames.num_syn_attrs];
/**
 * One slot for the single child, left null because that child is never decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final boolean[] localDecorable = new boolean[PlabelNamesOne.num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[PlabelNamesOne.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PlabelNamesOne.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PlabelNamesOne.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NLabelNames.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PlabelNamesOne.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[PlabelNamesOne.num_local_attrs];

@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
    case 0: return false;
  }
  return false;
}



@Override
public Object getChild(final int index) {
	switch(index) {
		case 0: return getChild_lab();
	}
	return null;
}

@Override
public final Object getChildLazy(final int index) {
  switch(index) {
    case 0: return this.child_lab;
  }
  return null;
}

public Lazy getChildDecSite(final int index) {
	switch(index) {
	}
	  return null;
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

public Node evalUndecorate(final DecoratedNode context) {
	// With no decorable child there is nothing to undecorate, so the node itself serves as its
	// undecorated form.
	return this;
}

public boolean hasForward() {
	// False, so forwardInheritedAttributes goes unused and evalForward is not expected to be
	// reached.
	return false;
}

public Node evalForward(final DecoratedNode context) {
		// Reached only if the runtime asks for a forward even though hasForward returns false.
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:labelNamesOne erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
}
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
	return PlabelNamesOne.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:extension:scopegraphs:labelNamesOne";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames");
}

/**
 * Fills the shared static synthesizedAttributes array at the names and fsInhs indices assigned by
 * Init; getSynthesized returns null for those slots until this has run.
 */
static void initProductionAttributeDefinitions() {
	{//names
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_names__ON__silver_compiler_extension_scopegraphs_LabelNames] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Builds a one-element list whose head is the child's lazy value, so the label is
				// not forced until the list head is read. For the label "a", the result is ["a"].
				return new ConsCell(context.childAsIsLazy(0), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				// Reports the grammar source span of this equation, for use in messages about it.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/GraphSpec.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(20), Integer.valueOf(849), Integer.valueOf(867));
			}
		};
	}

	{//fsInhs
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_fsInhs__ON__silver_compiler_extension_scopegraphs_LabelNames] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Builds oneFlowSpecInhs(flowSpecInh(qNameAttrOccur(qName(lab)))). Each
				// constructor gets a fresh construction origin from the current node. The qName
				// call is wrapped in a Thunk, so the label is turned into a name only when the
				// innermost node needs it.
				return new PoneFlowSpecInhs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PflowSpecInh(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PqName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0));
					}
				}))));
			}
			public final NLocation getSourceLocation() {
				// Source span of the fsInhs equation in the grammar file.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/GraphSpec.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(72), Integer.valueOf(870), Integer.valueOf(940));
			}
		};
	}

}




public static final RTTIManager.Prodleton<PlabelNamesOne> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PlabelNamesOne> {
  @Override
  public PlabelNamesOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // As with the cons cell, reification first checks that the result type unifies with
    // LabelNames, that there is exactly one child AST and that there are no annotations.
    assert(annotationNames.length == annotationASTs.length);
    	TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:labelNamesOne AST.");
      }

    if(childASTs.length != 1) {
      throw new SilverError("Production silver:compiler:extension:scopegraphs:labelNamesOne expected 1 child(ren), but got " + childASTs.length + ".");
    }

    final String[] expectedAnnotationNames = new String[0];
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:scopegraphs:labelNamesOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    Object c_lab = null;
    try{
    // The label child is reified as a plain String. A failure is wrapped with the production name,
    // child name, count 1 and index 0.
    c_lab = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
    }catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:labelNamesOne", "lab", 1, 0, e);
    }
    return new PlabelNamesOne(c_lab);
  }

  @Override
  public PlabelNamesOne constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
 // The single child is taken from position 0 of the children array.
 final Object c_lab = children[counter];
    counter++;
    counter=0;
    return new PlabelNamesOne(c_lab);
  }

  public String getName() { return "silver:compiler:extension:scopegraphs:labelNamesOne"; }

  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return PlabelNamesOne.occurs_inh; }

  public String[] getChildNames() { return PlabelNamesOne.childNames; }

  public String[] getChildTypes() { return PlabelNamesOne.childTypes; }

  public Lazy[][] getChildInheritedAttributes() { return PlabelNamesOne.childInheritedAttributes; }

  public RTTIManager.Nonterminalton<NLabelNames> getNonterminalton() { return NLabelNames.nonterminalton; }

  public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:LabelNames ::= String)"; }

}

@Override
public RTTIManager.Prodleton<PlabelNamesOne> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NLabelNames> factory = new Factory();

public static final class Factory extends NodeFactory<NLabelNames> {
  @Override
  public final NLabelNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Creates a non-unique node from the first element of children.
      return new PlabelNamesOne(false, children[0]);
  }
  @Override
  public final AppTypeRep getType() {
    // Curried type: a one-argument function applied to String, with LabelNames as the result.
    return new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames"));}
  @Override
  public final String toString() { return "silver:compiler:extension:scopegraphs:labelNamesOne"; }
};
}
