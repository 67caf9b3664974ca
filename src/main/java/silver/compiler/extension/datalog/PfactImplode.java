/*
 * Turns a list of facts into one newline-separated string. invoke decorates a node holding the
 * list, right-folds PfoldFact over it starting from an empty list, and joins the folded result
 * with "\n" through implode. The fold sits inside a thunk, so it is evaluated only when implode
 * demands its list argument.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;

public final class  PfactImplode extends FunctionNode {

	public static final int i_inList = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_factImplode;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];;
	/**
	 * Holds the caller's list, lazy or forced; getChild_inList replaces it with the forced list on
	 * first use.
	 */
	private Object child_inList;
	
	
	
	public  PfactImplode(final Object c_inList)
		{
		super();
		this.child_inList = c_inList;
		}
	
	public final ConsCell getChild_inList() {
		final ConsCell undecorated = (ConsCell) Util.demand(child_inList);
		this.child_inList = undecorated;
		return undecorated;
	}
	
	

	
	/**
	 * Index 0 is the only child; any other index returns null, here and in getChildLazy.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_inList: return getChild_inList();
			default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_inList: return child_inList;
			default: return null;
		}
	}
	
	

	
	public final int getNumberOfChildren() {
		return 1;
	}

	
	
	

	
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	
	
	

	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int local) {
		return occurs_local[local];
	}

	public String getName() { return "silver:compiler:extension:datalog:factImplode"; }

	
  /**
   * An empty input folds to the empty starting list, so implode receives an empty list.
   */
  public static final StringCatter invoke(final OriginContext originCtx, final Object c_inList) {
	try {
		final DecoratedNode context = new PfactImplode(c_inList).decorate(originCtx);
		
		return silver.core.Pimplode.invoke(originCtx, new StringCatter("\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// PfoldFact.factory is the step function and ConsCell.nil the seed; the
						// list child is handed over lazily rather than forced here.
						return silver.core.Pfoldr.invoke(originCtx, silver.compiler.extension.datalog.PfoldFact.factory, ConsCell.nil, context.childAsIsLazy(silver.compiler.extension.datalog.PfactImplode.i_inList));
					}
				}));
	} catch (final Throwable t) {
		// Only throwables raised while invoke itself runs are wrapped here with this function's
		// name.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:datalog:factImplode", t);
	}
	}
  /**
   * Shared factory with no state; it takes the list as children[0] and ignores the annotations
   * array.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
  	public Factory() { super(); }
  
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PfactImplode.invoke(originCtx, children[0]);
    }
    
    @Override
	public final AppTypeRep getType() {
		// Type [Fact] -> String.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))), new BaseTypeRep("String"));
	}
	
    @Override
    public final String toString() { return "silver:compiler:extension:datalog:factImplode"; }
  }

	
	}
